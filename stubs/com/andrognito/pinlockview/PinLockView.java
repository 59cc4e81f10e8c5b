// Stands in for com.andrognito.pinlockview.PinLockView, the fork with key-cap theming (library not
// served here): a 3 x 4 pad of digit keys, a blank and delete, that fills its indicator dots.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import item.DrawableItem;
import keypad.KeypadConfig;
import pinpad.PinShuffler;

public class PinLockView extends RecyclerView {
    public static int[] DEFAULT_KEY_SET = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
    public int[] customKeySet;
    public PinShuffler adapter;
    public IndicatorDots indicatorDots;
    private PinLockListener pinLockListener;
    private KeypadConfig keyCap;
    private final int pinLength = 4;
    private String pin = "";

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new PinShuffler(this);
        setAdapter(adapter);
    }

    public void setPinLockListener(PinLockListener listener) {
        this.pinLockListener = listener;
    }

    public void setupKeyCap(KeypadConfig config) {
        this.keyCap = config;
        if (indicatorDots != null) {
            indicatorDots.setupKeyCap(config);
        }
        adapter.refresh();
    }

    /** Clears the typed PIN and empties the dots. */
    public void h0() {
        pin = "";
        if (indicatorDots != null) {
            indicatorDots.updateDot(0);
        }
    }

    /** value: a digit, -1 for the blank key, -2 for delete. */
    public void bindKey(TextView key, int value) {
        boolean digit = value >= 0;
        key.setText(value == -2 ? "\u232B" : digit ? String.valueOf(value) : "");
        key.setBackground(null);
        key.setOnClickListener(value == -1 ? null : v -> press(value));
        if (keyCap == null || value == -1) {
            return;
        }
        key.setTextColor(keyCap.textColor);
        DrawableItem cap = keyCap.drawables.get(digit ? String.valueOf(value) : "delete");
        if (cap == null && digit) {
            cap = keyCap.drawables.get("0");
        }
        if (cap != null) {
            Drawable.ConstantState state = cap.drawable.getConstantState();
            key.setBackground(state != null ? state.newDrawable().mutate() : cap.drawable);
            // per-digit images carry their own figure
            if (!digit || keyCap.drawables.containsKey("1")) {
                key.setText("");
            }
        }
    }

    private void press(int value) {
        if (!isEnabled()) {
            return;
        }
        if (value == -2) {
            if (pin.isEmpty()) {
                return;
            }
            pin = pin.substring(0, pin.length() - 1);
        } else if (pin.length() < pinLength) {
            pin = pin + value;
        } else {
            return;
        }
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
        if (pinLockListener == null) {
            return;
        }
        if (pin.isEmpty()) {
            pinLockListener.onEmpty();
        } else if (pin.length() == pinLength) {
            pinLockListener.onComplete(pin);
        } else {
            pinLockListener.onPinChange(pin.length(), pin);
        }
    }
}
