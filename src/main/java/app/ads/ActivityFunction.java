/*
 * Supplies Kotlin one-argument callbacks whose behaviour is fixed by mode, and the target object
 * must match that mode because each branch casts it. Mode 0 tests whether an Integer is in a list.
 * Mode 1 tests whether a list of AppInfo already holds an entry with the same packageName. Any
 * other mode reacts to a Boolean on a WelcomeActivity by starting its first ad load.
 * FunctionPredicate wraps modes 0 and 1 as Java predicates.
 */
package app.ads;

import android.util.Log;

import model.AppInfo;
import passcode.PasscodeHelper;
import app.splash.WelcomeAdListener;

import com.rendanex.base.ui.splash.WelcomeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import ui.binding.LoadingFormBinding;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityFunction implements Function1 {
    public final int mode;
    public final Object target;

    public ActivityFunction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (mode) {
            case 0: {
                Integer value = (Integer) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                // ArrayList.contains matches by Integer.equals, and an empty list gives false.
                return ((ArrayList) target).contains(value);
            }
            case 1: {
                AppInfo item = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(item, "a");
                // true when the list already holds an item with the same key
                Iterator iterator = ((ArrayList) target).iterator();
                Object match = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // areEqual treats two null package names as equal, so an item with a null
                    // packageName matches a listed item whose packageName is also null.
                    if (Intrinsics.areEqual(((AppInfo) next).packageName, item.packageName)) {
                        match = next;
                        break;
                    }
                }
                return match != null;
            }
            default: {
                boolean enabled = (Boolean) obj;
                int i = WelcomeActivity.DEFAULT_REQUEST;
                Log.d("WelcomeActivity", "setupAdmodService " + enabled);
                WelcomeActivity activity = (WelcomeActivity) target;
                ((LoadingFormBinding) activity.getBinding()).statusView.setVisibility(0);
                PasscodeHelper adProvider = activity.adProvider;
                Intrinsics.checkNotNull(adProvider);
                // serviceReady is set before loadAd runs. checkNotNull throws if adProvider was
                // never assigned.
                adProvider.serviceReady = true;
                // The setup path loads type 2 with listener mode 1, and the normal launch path
                // loads type 1 with listener mode 0. Both pass the same 18000 value.
                if (activity.shouldShowSetup()) {
                    Log.d("WelcomeActivity", "preForSetupScreen: ");
                    PasscodeHelper adProvider2 = activity.adProvider;
                    Intrinsics.checkNotNull(adProvider2);
                    adProvider2.loadAd(2, 18000, new WelcomeAdListener(activity, 1));
                } else {
                    Log.d("WelcomeActivity", "normalLauncher: ");
                    PasscodeHelper adProvider2 = activity.adProvider;
                    Intrinsics.checkNotNull(adProvider2);
                    adProvider2.loadAd(1, 18000, new WelcomeAdListener(activity, 0));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
