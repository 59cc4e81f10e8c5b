// UMP stand-in (Google's consent SDK is not served here): no form is needed, so showing it returns
// at once with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

import form.FormResult;

public final class UserMessagingPlatform {
    private static ConsentInformation information;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) {
            information = new ConsentInformation();
        }
        return information;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, Consumer<FormResult> onDismissed) {
        onDismissed.accept(null);
    }
}
