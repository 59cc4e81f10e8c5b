package material.fab;

import android.view.View;

public final class ShadowViewDelegate {
    public final View view;

    public ShadowViewDelegate(View view) {
        this.view = view;
    }
}
