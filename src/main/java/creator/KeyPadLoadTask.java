package creator;

import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;

import app.theme.ThemeLoader;
import app.ui.TaskCallable;
import app.util.AppUtils;
import keypad.KeypadConfig;
import ui.binding.CropUnlockBinding;

/**
 * Loads the keypad theme at the given path off the main thread and shows it on the creator's
 * lock preview.
 */
public final class KeyPadLoadTask extends TaskCallable {
    public final ThemeCreatorActivity activity;

    public KeyPadLoadTask(ThemeCreatorActivity activity, String path) {
        super(path);
        this.activity = activity;
    }

    @Override
    public final Object compute(Object path) {
        ThemeLoader loader = this.activity.repository;
        if (loader == null) {
            loader = new ThemeLoader(this.activity, 2);
        }
        return loader.loadKeypadConfig(path == null ? "" : (String) path, AppUtils.getAppDataStore(this.activity).getLockType());
    }

    @Override
    public final void onResult(Object result) {
        if (!this.activity.isFinishing() && result != null) {
            ((CropUnlockBinding) this.activity.getBinding()).unlockView.applyKeyCap((KeypadConfig) result);
        }
    }
}
