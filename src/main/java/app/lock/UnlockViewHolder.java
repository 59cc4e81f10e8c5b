package app.lock;

import com.rendanex.base.ui.lockview.UnlockView;

public final class UnlockViewHolder {
    public final UnlockView unlockView;

    public UnlockViewHolder(UnlockView unlockView) {
        this.unlockView = unlockView;
    }
}
