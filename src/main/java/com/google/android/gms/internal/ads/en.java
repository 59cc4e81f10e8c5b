package com.google.android.gms.internal.ads;

import java.lang.reflect.Array;

public final class en {
    public Object c(int size, Class arrayClass) {
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public void g(Object array) {
    }
}
