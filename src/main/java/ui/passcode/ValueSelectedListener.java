/*
 * Callback interface that reports a chosen value together with its index.
 */
package ui.passcode;

public interface ValueSelectedListener  {
    void onValueSelected(String value, int index);
}
