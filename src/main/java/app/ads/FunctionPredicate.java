/*
 * Adapts a Kotlin Function1 to a Java Predicate by casting its result to Boolean. Modes 0 and 1
 * expect an ActivityFunction and any other mode a RemoteConfigTask, so a wrong pairing fails at
 * the cast.
 */
package app.ads;

import app.setup.RemoteConfigTask;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public final int mode;
    public final Function1 function;

    public FunctionPredicate(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        switch (mode) {
            case 0:
                return ((Boolean) ((ActivityFunction) function).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((ActivityFunction) function).invoke(obj)).booleanValue();
        }
        return ((Boolean) ((RemoteConfigTask) function).invoke(obj)).booleanValue();
    }
}
