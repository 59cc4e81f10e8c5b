package pinlock;

import com.andrognito.pinlockview.PinLockListener;
import com.rendanex.base.ui.lockview.UnlockView;

import app.lock.PinInputListener;

/** Kind 8: hands the PIN pad's input on to the UnlockView's listener. */
public final class ShadowViewDelegate implements PinLockListener {
    public final int kind;
    public final UnlockView unlockView;

    public ShadowViewDelegate(int kind, UnlockView unlockView) {
        this.kind = kind;
        this.unlockView = unlockView;
    }

    @Override
    public final void onComplete(String pin) {
        PinInputListener listener = unlockView.getListener();
        if (listener != null) {
            listener.onPinComplete(pin);
        }
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onPinChange(int pinLength, String intermediatePin) {
        PinInputListener listener = unlockView.getListener();
        if (listener != null) {
            listener.onPinProgress(intermediatePin);
        }
    }
}
