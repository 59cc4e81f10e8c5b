/*
 * Kotlin function object whose behavior is chosen by kind. Kinds 0 and 1 reload the global
 * PasscodeHelper's banner config, then call onConfigLoaded and return Unit; they differ only in
 * the log message and ignore their argument. Any other kind treats its argument as a Map.Entry
 * with a numeric value. It returns whether that value is a positive millisecond time that is not
 * after now.
 */
package app.setup;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import passcode.PasscodeHelper;
import app.AppGlobals;

import com.rendanex.base.MyApp;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigTask implements Function1 {
    public final int kind;

    public RemoteConfigTask(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Log.d("BaseApp", "fetchRemoteConfig default");
                PasscodeHelper adProvider = AppGlobals.adProvider;
                Intrinsics.checkNotNull(adProvider);
                try {
                    // If loading throws, the failure is only logged, bannerConfig keeps its
                    // previous value, and onConfigLoaded still runs.
                    adProvider.bannerConfig = adProvider.configStore.loadBannerConfig();
                } catch (Exception e) {
                    Log.d("BaseAdProvider", "loadBannerCfg: ");
                }
                PasscodeHelper adProvider2 = AppGlobals.adProvider;
                Intrinsics.checkNotNull(adProvider2);
                adProvider2.onConfigLoaded();
                return unit;
            }
            case 1: {
                Log.d("BaseApp", "fetchRemoteConfig fetchAndActivate");
                PasscodeHelper adProvider = AppGlobals.adProvider;
                Intrinsics.checkNotNull(adProvider);
                try {
                    adProvider.bannerConfig = adProvider.configStore.loadBannerConfig();
                } catch (Exception e) {
                    Log.d("BaseAdProvider", "loadBannerCfg: ");
                }
                PasscodeHelper adProvider2 = AppGlobals.adProvider;
                Intrinsics.checkNotNull(adProvider2);
                adProvider2.onConfigLoaded();
                return unit;
            }
            default:
                // For example, a value of 0 returns false although it is not in the future, and a
                // value one second ahead returns false until that second has passed.
                Map.Entry entry = (Map.Entry) obj;
                // True when the stored time is set and has already passed
                return Boolean.valueOf(((Number) entry.getValue()).longValue() > 0 && ((Number) entry.getValue()).longValue() - System.currentTimeMillis() <= 0);
        }
    }
}
