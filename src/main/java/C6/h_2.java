package C6;

import kotlin.jvm.internal.Intrinsics;

/** The first commit's name for kotlin.jvm.internal.Intrinsics; hands each call on to it. */
public final class h_2 {
    private h_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
