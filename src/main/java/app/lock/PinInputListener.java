/*
 * Receives code entry from the unlock view: partial codes while input is in progress, and the full
 * code on completion.
 */
package app.lock;

public interface PinInputListener {
    void onPinComplete(String str);

    void onPinProgress(String str);
}
