/*
 * Bridges a pattern lock view to the UnlockView's PinInputListener by turning each dot sequence
 * into a string code. Pattern input therefore reaches the listener in the same form as a PIN.
 * Progress and completion are forwarded, start and clear are ignored, and events are dropped when
 * no listener is set.
 */
package app.lock;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.rendanex.base.ui.lockview.UnlockView;

import java.util.List;

public final class UnlockViewHolder implements PatternLockViewListener {
    public final UnlockView unlockView;

    public UnlockViewHolder(UnlockView unlockView) {
        this.unlockView = unlockView;
    }

    /**
     * Concatenates dot ids in draw order with no separator: dots with ids 0, 4 and 8 give "048",
     * and an empty list gives "".
     */
    private static String toCode(List<PatternLockView.Dot> pattern) {
        StringBuilder code = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            code.append(dot.getId());
        }
        return code.toString();
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onProgress(List<PatternLockView.Dot> pattern) {
        PinInputListener listener = unlockView.getListener();
        if (listener != null) {
            listener.onPinProgress(toCode(pattern));
        }
    }

    @Override
    public final void onComplete(List<PatternLockView.Dot> pattern) {
        PinInputListener listener = unlockView.getListener();
        if (listener != null) {
            listener.onPinComplete(toCode(pattern));
        }
    }

    @Override
    public final void onCleared() {
    }
}
