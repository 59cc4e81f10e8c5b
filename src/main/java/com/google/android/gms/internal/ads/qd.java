package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public final class qd {
    public final Typeface typeface;
    public final Object metadata;

    public qd(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
