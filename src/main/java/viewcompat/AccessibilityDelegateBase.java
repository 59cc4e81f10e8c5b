package viewcompat;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import nodeinfo.NodeInfoWrapper;

public class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate platformDelegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        this.platformDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.platformDelegate.onPopulateAccessibilityEvent(host, event);
    }
}
