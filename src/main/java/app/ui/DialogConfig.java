/*
 * Back-press callback that also carries dialog settings: whether back handling starts enabled, a
 * type, and a payload that the back handler casts according to type. The FragmentManager
 * constructor starts disabled with type 1, while the activity constructor starts enabled with a
 * caller-given type.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.rendanex.base.ui.lockview.LockActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DialogConfig extends OnBackPressedCallback {
 
    public boolean cancelable;
    public int type;
    public Object payload;
    public kotlin.jvm.functions.Function0 listener;
    public final CopyOnWriteArrayList items;
    
    public DialogConfig(boolean cancelable) {
        // The flag passed to super is the callback's enabled state, so cancelable false registers
        // it inactive.
        super(cancelable);
        this.cancelable = cancelable;
        items = new CopyOnWriteArrayList<>();
    }
    
    public DialogConfig(FragmentManager listener) {
        this(false);
        this.type = 1;
        this.payload = listener;
    }
    
    public DialogConfig(AppCompatActivity model, int type) {
        this(true);
        this.type = type;
        this.payload = model;
    }

    /** The lock screen (type 2) goes home; a screen (type 0) leaves unless isAdFree handled it. */
    @Override
    public void handleOnBackPressed() {
        if (type == 2) {
            ((LockActivity) payload).goToHome();
        } else if (!((BaseActivity) payload).isAdFree()) {
            ((Activity) payload).finish();
        }
    }
}
