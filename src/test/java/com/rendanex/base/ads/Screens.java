package com.rendanex.base.ads;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import admob.PlaceholderAds;
import com.google.android.ump.ConsentInformation;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.AppGlobals;
import billing.BillingConnector;
import manager.BillingManager;
import consent.ConsentManager;

/** Shared state reset and view lookups for the ads and billing tests. */
final class Screens {

    /**
     * The billing manager, consent and the stand-ins live in statics that outlast one test: cleared,
     * then billing connects as MyApp does at start, with the subscription bought or not.
     */
    static void reset(boolean premium) throws Exception {
        AppGlobals.billingManager = null;
        ConsentManager.instance = null;
        ConsentInformation.refuse = false;
        PlaceholderAds.failLoads = false;
        Field owned = BillingClient.class.getDeclaredField("owned");
        owned.setAccessible(true);
        ((List<?>) owned.get(null)).clear();
        Field info = com.google.android.ump.UserMessagingPlatform.class.getDeclaredField("information");
        info.setAccessible(true);
        info.set(null, null);
        if (premium) {
            BillingClient.recordPurchase("pre");
        }
        BillingConnector.connect(RuntimeEnvironment.getApplication(), new BillingManager());
        idle(100);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static TextView findText(View view, CharSequence text) {
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text view showing text in the latest dialog, which must be showing. */
    static TextView inDialog(CharSequence text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", dialog);
        TextView view = dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), text) : null;
        assertNotNull("dialog shows " + text, view);
        return view;
    }
}
