/*
 * Continuation that also reports a fixed function arity, supplied at construction and returned by
 * getArity. Its toString prints the implemented function interface when no completion is set.
 */
package app.coroutines;

public abstract class RenderableLambda extends ResumableContinuation implements kotlin.jvm.internal.FunctionBase {
    public final int arity;

    public RenderableLambda(int arity, t6.d_2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        if (this.completion == null) {
            // without a completion, show the implemented function interface minus its package prefix
            String s = getClass().getGenericInterfaces()[0].toString();
            if (s.startsWith("kotlin.jvm.functions.")) {
                // 21 is the length of "kotlin.jvm.functions.", so only the type after that prefix
                // remains.
                s = s.substring(21);
            }
            return s;
        }
        return super.toString();
    }
}
