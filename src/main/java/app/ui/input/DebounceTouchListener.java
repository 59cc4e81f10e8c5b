/*
 * Opens or closes the dropdown on each finger lift and records when that happened. A lift within
 * 300 ms of the previous one keeps the dirty flag set while toggleDropdown runs.
 */
package app.ui.input;

import android.view.MotionEvent;
import android.view.View;

public final class DebounceTouchListener implements android.view.View.OnTouchListener {
   public final DropdownEndIconDelegate dropdownDelegate;

   public DebounceTouchListener(DropdownEndIconDelegate dropdownDelegate) {
      this.dropdownDelegate = dropdownDelegate;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      DropdownEndIconDelegate delegate = this.dropdownDelegate;
      delegate.getClass();
      // Only ACTION_UP, value 1, acts here; every other action passes straight through.
      if(event.getAction() == 1) {
         boolean outsideWindow;
         // taps more than 300 ms after the last one, or with a clock jump, clear the dirty flag
         check: {
            long elapsed = System.currentTimeMillis() - delegate.popupActivatedAt;
            // Example: 120 ms since the last lift keeps the flag; 450 ms, or a negative gap,
            // clears it.
            if(0L <= elapsed) {
               if(elapsed <= 300L) {
                  outsideWindow = false;
                  break check;
               }
            }

            outsideWindow = true;
         }

         if(outsideWindow) {
            delegate.dropdownPopupDirty = false;
         }

         delegate.toggleDropdown();
         delegate.dropdownPopupDirty = true;
         delegate.popupActivatedAt = System.currentTimeMillis();
      }

      // Returning false leaves the event unconsumed, so the view still handles it as usual.
      return false;
   }
}
