package com.rendanex.base;

import remoteconfig.FetchSuccessContinuation;
import remoteconfig.RemoteConfig;

import fetch.ConfigFetcher;
import fetch.ConfigValues;
import fetch.ConfigValuesBuilder;
import fetch.FetchSettings;
import fetch.FetchTaskContinuation;

import billing.BillingConnector;

import passcode.PasscodeHelper;

import manager.BillingManager;

import app.AppGlobals;

import executors.InlineExecutor;

import tasks.PendingTask;
import tasks.PendingTaskImpl;


import conn.Connection;

import crash.CrashReporter;

import app.billing.ClassIdentityAdapter;
import app.setup.AppLifecycleObserver;
import app.setup.CrashHandler;
import app.setup.RemoteConfigTask;
import app.setup.ResultDispatcher;

import applock.AppProvider;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import util.tasks.CollectionSettings;

import com.google.android.gms.internal.measurement.E1;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import com.rendanex.base.data.AppDatabase;

public class MyApp extends Application {


    /**
     * Called when the application is starting, before any activity,
     * service, or receiver objects (excluding content providers) have been created.
     */
    @Override
    public final void onCreate() {
        super.onCreate();

        AppDatabase.getInstance(this);

        // The helper starts disabled and is stored in HelperStore; onTerminate reads it back from
        // there and uses it directly.
        PasscodeHelper passcodeHelper = new PasscodeHelper(this, new AppProvider(25), 1);
        passcodeHelper.enabled = false;
        AppGlobals.adProvider = passcodeHelper;

        BillingConnector.connect(this, new BillingManager());


        // tracking app lifecycle
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
        InlineExecutor executor = InlineExecutor.INSTANCE;
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        Context context = remoteConfig.context;
        HashMap defaultConfigsValues = new HashMap();

        // Builds the defaults map from an XML resource. An entry is added only when both its key
        // and value text were seen.
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(2132017156);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;

                // The numbers are XmlPullParser constants: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG,
                // 4 TEXT.
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaultConfigsValues.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }

                            // Reset after every entry so a later entry missing a tag cannot reuse
                            // the text from the one before.
                            key = null;
                            value = null;
                        }

                        // Cleared at every end tag, so whitespace text between tags is not read as
                        // a key or value.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        int tagType = -1;
                        // Each hash test is followed by equals on the same literal, so only exact
                        // "key" or "value" tags are read; text in any other open tag logs a
                        // warning.
                        int hashCode = tagName.hashCode();
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagType = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagType = 0;
                        }

                        if (tagType != 0) {
                            if (tagType != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else {
                            key = xml.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error only logs. Entries read before it are kept and still used as defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        PendingTaskImpl defaultsTask;
        // defaultsTask must be assigned on both paths because the listener below is always
        // attached to it.
        setDefaults: {
            ConfigValues defaults;
            try {
                ConfigValuesBuilder builder = ConfigValues.newBuilder();
                builder.configs = new JSONObject(defaultConfigsValues);
                defaults = builder.build();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                defaultsTask = E1.j(null);
                break setDefaults;
            }
            defaultsTask = remoteConfig.defaultsCache.put(defaults).thenOnSuccess(executor, new ClassIdentityAdapter(3));
        }

        defaultsTask.addListener(new ResultDispatcher(0, new RemoteConfigTask(0)));
        ConfigFetcher fetcher = remoteConfig.fetchHandler;
        FetchSettings settings = fetcher.metadata;
        // Uses the interval saved in prefs and falls back to the fetcher's default when none is
        // stored.
        long minimumFetchInterval = settings.prefs.getLong("minimum_fetch_interval_in_seconds", ConfigFetcher.defaultMinimumFetchInterval);
        // The headers are copied so that adding the fetch-type header leaves fetcher.customHeaders
        // unchanged.
        HashMap headers = new HashMap(fetcher.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");


        PendingTask cachedTask = fetcher.fetchedCache.get();
        // The fetch starts from the cached fetched config on the fetcher's executor. Activation
        // runs only if that chain succeeds.
        PendingTaskImpl fetchTask = cachedTask.thenContinue(fetcher.executor, new FetchTaskContinuation(fetcher, minimumFetchInterval, headers)).thenOnSuccess(executor, new ClassIdentityAdapter(4));
        PendingTaskImpl activateTask = fetchTask.thenOnSuccess(remoteConfig.executor, new FetchSuccessContinuation(remoteConfig));

        activateTask.addListener(new ResultDispatcher(1, new RemoteConfigTask(1)));

        // Nothing here waits on activateTask before this flag is read.
        if(RemoteConfig.getInstance().getBoolean("app_lock_enable_err_screen")) {
            CollectionSettings taskHolder = CrashReporter.getInstance().core.settings;
            Boolean trueValue = Boolean.TRUE;
            // Collection is forced on before the app's own uncaught-exception handler replaces the
            // default one.
            taskHolder.enabledOverride.trySet(trueValue);
            PendingTaskImpl dataTask = taskHolder.readySignal.task;
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        }
    }


    /**
     * This method is for use in emulated process environments.
     * It will never be called on a production device.
     */
    @Override
    public final void onTerminate() {
        PasscodeHelper appProtector = AppGlobals.adProvider;
        Intrinsics.checkNotNull(appProtector);
        // A failure in this cleanup is swallowed so the session teardown and super.onTerminate
        // still run. The pending callback is removed only when one is scheduled and a handler
        // exists.
        try {
            appProtector.cache.clear();
            if(appProtector.scheduled) {
                Handler handler = appProtector.handler;
                if (handler != null) {
                    handler.removeCallbacks(appProtector.pendingTask);
                }
            }
        } catch(Exception ignored) { }

        BillingManager session = AppGlobals.billingManager;
        if (session != null) {
            // The connection is closed only for an active session. The maps and owner are cleared
            // either way, and the static reference is always dropped.
            if (session.isReady()) {
                Connection connection = (Connection) session.client;
                if (connection != null) {
                    connection.close();
                }
            }

            ((HashMap) session.purchasedProducts).clear();
            ((HashMap) session.productCallbacks).clear();
            session.activity = null;
        }

        AppGlobals.billingManager = null;

        super.onTerminate();
    }
}
