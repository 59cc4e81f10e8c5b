package com.google.android.gms.internal.ads;

import android.graphics.Typeface;
import android.view.View;

public final class qd {
    public final Typeface typeface;
    public final Object metadata;
    public final View root;
    public final View z;
    public final View A;
    public final View B;
    public final int kind;

    public qd(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
        this.root = null;
        this.z = null;
        this.A = null;
        this.B = null;
        this.kind = 0;
    }

    /** A list cell's view binding: kind 4 a cover-list row (label, icon, title), kind 5 a mixer cell. */
    public qd(View root, View z, View A, View B, int kind) {
        this.typeface = null;
        this.metadata = null;
        this.root = root;
        this.z = z;
        this.A = A;
        this.B = B;
        this.kind = kind;
    }
}
