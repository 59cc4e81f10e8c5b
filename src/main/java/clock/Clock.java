package clock;

public interface Clock {
    long getTime();
}
