package app.ui.input;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

import nodeinfo.NodeInfoWrapper;

public abstract class EndIconDelegate {
    public final EndIconHost textInputLayout;
    public final EndIconHost endLayout;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(EndIconHost endIconHost) {
        this.textInputLayout = endIconHost;
        this.endLayout = endIconHost;
        this.endIconView = endIconHost.endIconView;
    }

    public void setUp() {
    }

    public void updateState() {
    }

    public int getContentDescriptionRes() {
        return 0;
    }

    public int getIconResId() {
        return 0;
    }

    public View.OnFocusChangeListener getFocusListener() {
        return null;
    }

    public View.OnClickListener getIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public void setEditText(EditText editText) {
    }

    public void onFocusStateChanged(boolean hasFocus) {
    }

    public void scheduleUpdate() {
    }

    public void onInitializeAccessibilityNodeInfo(NodeInfoWrapper info) {
    }

    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
    }

    public void refreshState() {
        this.endIconView.refreshDrawableState();
    }
}
