/*
 * Callback that receives one string value; LoadingDialog takes one in its constructor.
 */
package app.ui.pager;

public interface ValueCallback {
    void onValueSelected(String s);
}
