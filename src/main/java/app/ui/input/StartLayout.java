package app.ui.input;

import android.view.View;

public final class StartLayout {
    public View prefixView;
    public View startIconView;
}
