/*
 * A bottom sheet callback in which every method, including both private click helpers, has an
 * empty body, so sheet state changes and slides have no effect.
 */
package app.lock.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.BaseActivity;

public final class NoOpClickHandler extends BottomSheetBehavior.BottomSheetCallback {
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

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
