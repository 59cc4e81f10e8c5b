// Stands in for com.andrognito.patternlockview.PatternLockView, the fork with key-cap theming
// (library not served here): a 3 x 3 grid drawn over by touch, reporting the path to its listeners.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import item.DrawableItem;
import keypad.KeypadConfig;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
    public static final class Dot {
        private final int row;
        private final int column;

        Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getId() {
            return row * 3 + column;
        }
    }

    public final ArrayList<PatternLockViewListener> listeners = new ArrayList<>();
    /** The dots drawn so far, in order. */
    public final ArrayList<Dot> O = new ArrayList<>();
    /** View mode: 0 correct, 1 auto draw, 2 wrong. */
    public int S;
    private final Dot[] dots = new Dot[9];
    private final boolean[] drawn = new boolean[9];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private KeypadConfig keyCap;
    private boolean inputEnabled = true;
    private boolean stealth;
    private float touchX = -1;
    private float touchY = -1;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 9; i++) {
            dots[i] = new Dot(i / 3, i % 3);
        }
    }

    public void setupKeyCap(KeypadConfig config) {
        this.keyCap = config;
        invalidate();
    }

    public void setInputEnabled(boolean enabled) {
        this.inputEnabled = enabled;
    }

    public void setInStealthMode(boolean stealth) {
        this.stealth = stealth;
        invalidate();
    }

    public void setViewMode(int mode) {
        this.S = mode;
        invalidate();
    }

    /** Forgets which dots are drawn. */
    public void b() {
        for (int i = 0; i < 9; i++) {
            drawn[i] = false;
        }
        touchX = -1;
    }

    private float centerX(int column) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
        return getPaddingLeft() + cell * column + cell / 2;
    }

    private float centerY(int row) {
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
        return getPaddingTop() + cell * row + cell / 2;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 9f;
    }

    private int dotAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            if (Math.hypot(x - centerX(i % 3), y - centerY(i / 3)) <= radius() * 1.2) {
                return i;
            }
        }
        return -1;
    }

    private void add(int id) {
        if (!O.isEmpty()) {
            Dot last = O.get(O.size() - 1);
            int middle = (last.getId() + id) / 2;
            boolean between = (last.row + id / 3) % 2 == 0 && (last.column + id % 3) % 2 == 0;
            if (between && !drawn[middle]) {
                drawn[middle] = true;
                O.add(dots[middle]);
            }
        }
        drawn[id] = true;
        O.add(dots[id]);
        for (PatternLockViewListener listener : listeners) {
            listener.onProgress(new ArrayList<>(O));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        int id = dotAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                O.clear();
                b();
                S = 0;
                for (PatternLockViewListener listener : listeners) {
                    listener.onStarted();
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (id >= 0 && !drawn[id]) {
                    add(id);
                }
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                touchX = -1;
                List<Dot> pattern = new ArrayList<>(O);
                for (PatternLockViewListener listener : listeners) {
                    if (pattern.isEmpty()) {
                        listener.onCleared();
                    } else {
                        listener.onComplete(pattern);
                    }
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pathColor = S == 2 ? 0xFFF44336 : keyCap != null ? keyCap.pathColor : 0xFFFFFFFF;
        float radius = radius();
        if (!stealth && !O.isEmpty()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 5);
            paint.setColor(pathColor);
            for (int i = 1; i < O.size(); i++) {
                Dot from = O.get(i - 1);
                Dot to = O.get(i);
                canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), paint);
            }
            Dot last = O.get(O.size() - 1);
            if (touchX >= 0) {
                canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, paint);
            }
        }
        for (int i = 0; i < 9; i++) {
            float x = centerX(i % 3);
            float y = centerY(i / 3);
            boolean selected = drawn[i] && !stealth;
            DrawableItem cap = keyCap == null ? null : keyCap.drawables.get(String.valueOf(i));
            if (cap == null && keyCap != null) {
                cap = keyCap.drawables.get("0");
            }
            if (cap != null) {
                float half = radius * cap.scale * (selected ? 1.2f : 1f);
                Drawable image = cap.drawable;
                image.setBounds((int) (x - half), (int) (y - half), (int) (x + half), (int) (y + half));
                image.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(selected ? pathColor : 0xFFFFFFFF);
                canvas.drawCircle(x, y, radius / (selected ? 2.5f : 4f), paint);
            }
        }
    }
}
