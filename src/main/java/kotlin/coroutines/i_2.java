package kotlin.coroutines;

public interface i_2 {
    <E> E f(Object key);
}
