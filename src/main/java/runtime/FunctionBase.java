package runtime;

public interface FunctionBase {
}
