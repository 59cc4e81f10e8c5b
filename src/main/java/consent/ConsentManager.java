package consent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import privacy.ConsentListener;

/** The app's one consent manager: updates the consent state and shows the form when needed. */
public final class ConsentManager {
    public static final Object lock = new Object();
    public static ConsentManager instance;
    public final ConsentInformation consentInfo;

    public ConsentManager(Context context) {
        this.consentInfo = UserMessagingPlatform.getConsentInformation(context);
    }

    public void loadAndShowConsent(Activity activity, ConsentListener listener) {
        consentInfo.requestConsentInfoUpdate(activity,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, error -> {
                    Log.d("ConsentManager", "form dismissed " + error);
                    listener.onConsentResult(error);
                }),
                error -> {
                    Log.d("ConsentManager", "update failed " + error);
                    listener.onConsentResult(error);
                });
    }
}
