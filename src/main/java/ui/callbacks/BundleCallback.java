/*
 * One-method callback taking a Bundle and a String, so lambdas fit.
 */
package ui.callbacks;

import android.os.Bundle;

public interface BundleCallback {

    void accept(Bundle bundle, String call);

}
