package C6;

import java.util.HashMap;

import kotlin.jvm.internal.ClassReference;

/** Kotlin's class reference as Z_2 reads it: the Java class, and Kotlin's names for the Java types Kotlin maps. */
public final class e_2 {
    public static final HashMap c = new HashMap();

    static {
        Class[] mapped = {boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class,
                double.class, Boolean.class, Byte.class, Character.class, Short.class, Integer.class, Long.class,
                Float.class, Double.class, Object.class, String.class, CharSequence.class, Number.class,
                Throwable.class, Cloneable.class, Comparable.class, Enum.class};
        for (Class type : mapped) {
            c.put(type.getName(), ClassReference.Companion.getClassQualifiedName(type));
        }
    }

    public final Class a;

    public e_2(Class a) {
        this.a = a;
    }
}
