package app.lock.ui;

import android.view.View;

import app.ui.BaseActivity;

/**
 * Stores a host and kind; both private handlers have empty bodies.
 */
public final class NoOpClickHandler {
    public final int kind;
    public final BaseActivity host;

    public NoOpClickHandler(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    private void handleFirstClick(View view) {
    }

    private void handleSecondClick(View view) {
    }
}
