// UMP stand-in (Google's consent SDK is not served here): the consent state. An update request
// answers at once; ads may be requested after it, unless a test has set refuse.
package com.google.android.ump;

import android.app.Activity;

import java.util.function.Consumer;

import form.FormResult;

public final class ConsentInformation {
    public static volatile boolean refuse;
    private boolean updated;

    public void requestConsentInfoUpdate(Activity activity, Runnable onUpdated, Consumer<FormResult> onFailed) {
        if (refuse) {
            updated = false;
            onFailed.accept(new FormResult(2, "Consent refused by the stand-in"));
            return;
        }
        updated = true;
        onUpdated.run();
    }

    public boolean canRequestAds() {
        return updated && !refuse;
    }
}
