package com.bumptech.glide;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public final class d_2 {

    public static void C(CheckableImageButton button, View.OnLongClickListener listener) {
        button.setOnLongClickListener(listener);
        boolean clickable = button.hasOnClickListeners();
        boolean longClickable = listener != null;
        button.setFocusable(clickable || longClickable);
        button.setClickable(clickable);
        button.setPressable(clickable);
        button.setLongClickable(longClickable);
        button.setImportantForAccessibility(clickable || longClickable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
