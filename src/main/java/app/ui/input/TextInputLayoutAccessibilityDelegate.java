/*
 * Builds the accessibility description of a text input layout from its edit text, hint,
 * placeholder, error and counter, after the platform delegate has filled in the defaults. The
 * layout's end icon delegate is called last in both callbacks, so it can add to the finished node
 * or event.
 */
package app.ui.input;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import nodeinfo.NodeInfoWrapper;
import viewcompat.AccessibilityDelegateBase;

public final class TextInputLayoutAccessibilityDelegate extends AccessibilityDelegateBase {
    public final InputLayoutInternals inputLayout;

    public TextInputLayoutAccessibilityDelegate(InputLayoutInternals inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.nodeInfo;
        // The platform delegate initialises the node first; the calls below then overwrite its
        // text, hint, error, length and traversal fields.
        this.platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        InputLayoutInternals textInputLayout = this.inputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence editableText = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean isEmpty = TextUtils.isEmpty(editableText);
        boolean isHintEmpty = TextUtils.isEmpty(hint);
        boolean suppressPlaceholder = textInputLayout.R0;
        boolean hasError = !TextUtils.isEmpty(error);
        boolean showError = hasError || !TextUtils.isEmpty(counterOverflowDescription);
        String hintText = !isHintEmpty ? hint.toString() : "";
        StartLayout iconCompatToMaterialComponents = textInputLayout.y;
        View iconCompatButton = iconCompatToMaterialComponents.prefixView;
        // With a visible prefix view, the node is set as label for the prefix and traversed after
        // it; otherwise it is traversed after the start icon view.
        if (iconCompatButton.getVisibility() == 0) {
            accessibilityNodeInfo.setLabelFor(iconCompatButton);
            accessibilityNodeInfo.setTraversalAfter(iconCompatButton);
        } else {
            accessibilityNodeInfo.setTraversalAfter(iconCompatToMaterialComponents.startIconView);
        }
        // Text priority: typed text first, then the hint, extended as hint plus placeholder unless
        // R0 is set, then the placeholder alone. For example, an empty field with hint Name and
        // placeholder First last reads Name, First last.
        if (!isEmpty) {
            accessibilityNodeInfo.setText(editableText);
        } else if (!TextUtils.isEmpty(hintText)) {
            accessibilityNodeInfo.setText(hintText);
            if (!suppressPlaceholder && placeholderText != null) {
                accessibilityNodeInfo.setText(hintText + ", " + ( placeholderText));
            }
        } else if (placeholderText != null) {
            accessibilityNodeInfo.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            accessibilityNodeInfo.setHintText(hintText);
            // The hint is flagged as showing only while the field is empty.
            accessibilityNodeInfo.setShowingHintText(isEmpty);
        }
        // The maximum is reported only when the text is exactly at the counter maximum. With a
        // maximum of 10, length 10 reports 10 and length 9 reports -1.
        accessibilityNodeInfo.setMaxTextLength((editableText == null || editableText.length() != counterMaxLength) ? -1 : counterMaxLength);
        if (showError) {
            // A real error takes precedence; the counter overflow description stands in only when
            // no error is set.
            if (!hasError) {
                error = counterOverflowDescription;
            }
            accessibilityNodeInfo.setError(error);
        }
        AppCompatTextView appCompatTextView = textInputLayout.G.helperTextView;
        if (appCompatTextView != null) {
            // When a helper text view exists, the node is set as its label.
            accessibilityNodeInfo.setLabelFor(appCompatTextView);
        }
        textInputLayout.z.getEndIconDelegate().onInitializeAccessibilityNodeInfo(accessibilityNodeInfoCompat);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        this.inputLayout.z.getEndIconDelegate().onPopulateAccessibilityEvent(accessibilityEvent);
    }
}
