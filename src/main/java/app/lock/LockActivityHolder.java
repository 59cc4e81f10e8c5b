package app.lock;

import com.rendanex.base.ui.lockview.LockActivity;

public final class LockActivityHolder {
    public final LockActivity activity;

    public LockActivityHolder(LockActivity lockActivity) {
        this.activity = lockActivity;
    }
}
