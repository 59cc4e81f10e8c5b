/*
 * Decides whether a touch falls outside the dialog's content area and, if so, hands the dialog a
 * rewritten copy of the event as an outside touch. The constructor captures the padding's left and
 * top offsets and the window touch slop. onTouch builds the content rectangle from those offsets
 * plus the content view's position and size, then tests the touch coordinates against it.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Forwards touches that land outside the dialog's content to the dialog as outside touches. */
public final class DialogTouchOutsideListener implements View.OnTouchListener {
  public final Dialog dialog;
  /**
   * left and top shift the content view's own coordinates into the touched view's frame; touchSlop
   * is read only on platforms below P.
   */
  public final int left, top, touchSlop;

  public DialogTouchOutsideListener(Dialog dialog, Rect padding) {
    this.dialog = dialog;
    this.left = padding.left;
    this.top = padding.top;
    this.touchSlop =
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // The content view is looked up on every touch, so its current size is used; e.g. padding left
    // 16, content left 0 and width 300 give an inside x range of 16 to 316.
    View virtualSidePanel = view.findViewById(android.R.id.content);
    int l = left + virtualSidePanel.getLeft();
    int r = l + virtualSidePanel.getWidth();
    int t = top + virtualSidePanel.getTop();
    int b = t + virtualSidePanel.getHeight();
    var virtualSidePanelRect = new RectF(l, t, r, b);
    boolean isOutside = !virtualSidePanelRect.contains(event.getX(), event.getY());
    if (isOutside) {
      // MotionEvent.obtain makes a new event, so the rewrites below leave the event delivered to
      // this view untouched.
      MotionEvent copeEvent = MotionEvent.obtain(event);
      if (event.getAction() == MotionEvent.ACTION_UP) {
        copeEvent.setAction(MotionEvent.ACTION_OUTSIDE);
      }
      // older platforms only treat a down event beyond the touch slop as outside
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        copeEvent.setAction(MotionEvent.ACTION_DOWN);
        // On older platforms this overrides the ACTION_OUTSIDE set above; with slop 16 the copy
        // lands at (-17, -17), one pixel past the slop from the window corner.
        copeEvent.setLocation(-(touchSlop + 1.f), -(touchSlop + 1.f));
      }
      view.performClick();
      // The dialog's answer decides whether this touch is consumed; touches inside the content
      // fall through to the false below and are not consumed.
      return dialog.onTouchEvent(copeEvent);
    }
    return false;
  }
}
