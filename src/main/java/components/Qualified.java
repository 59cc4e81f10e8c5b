package components;

import java.lang.annotation.Annotation;

public final class Qualified {
    public final Class qualifier;
    public final Class type;

    public Qualified(Class<? extends Annotation> qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static Qualified unqualified(Class type) {
        return new Qualified(Unqualified.class, type);
    }

    public @interface Unqualified {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualified && ((Qualified) other).qualifier == this.qualifier && ((Qualified) other).type == this.type;
    }

    @Override
    public int hashCode() {
        return this.qualifier.hashCode() * 31 + this.type.hashCode();
    }
}
