package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Runs the action once the view has been held down for twice the long-press time; a hold that
 * fired swallows its release, so the view's click does not run too. Shorter taps pass through.
 */
public final class HoldTouchListener implements View.OnTouchListener, Runnable {
    public final kotlin.jvm.functions.Function0 action;
    private boolean fired;

    public HoldTouchListener(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                fired = false;
                view.postDelayed(this, 2L * ViewConfiguration.getLongPressTimeout());
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.removeCallbacks(this);
                return fired;
            default:
                return fired;
        }
    }

    @Override
    public final void run() {
        fired = true;
        action.invoke();
    }
}
