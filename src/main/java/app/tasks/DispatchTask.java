/*
 * Runs one of many small deferred actions chosen by an integer opcode, so a single Runnable type
 * can be posted to executors, handlers and UI threads for unrelated work. Each instance holds a
 * fixed target and payload whose concrete types depend on the opcode and are cast in the matching
 * branch; a mismatched pair fails with ClassCastException only when run. Several branches chain
 * work: opcode 18 computes a result and posts a new instance with opcode 19 through a Handler, and
 * opcodes 7 and 15 hand control back to their executor once the wrapped task ends. Opcode 8 and
 * any unlisted value fall through to the default branch.
 */
package app.tasks;

import manager.BillingManager;

import limiter.LimitedExecutor;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import activity.BackDispatcher;
import activity.BackObserver;
import activity.HostActivity;
import app.ads.ActivityFunction;
import ads.InitCallbackWrapper;
import adsutil.AdsExecutors;
import adsutil.AdsLog;
import appcheck.AppCheckLog;
import appcheck.AppCheckState;
import billing.SetupResult;
import app.ui.TaskCallable;
import completion.TaskSource;
import components.DeferredProvider;
import components.LazyProviderSet;
import components.LazyValue;
import concurrent.PriorityThreadFactory;
import concurrent.ResultFuture;
import crash.CrashController;
import crash.CrashCore;
import crash.UncaughtHandler;
import delivery.DeliveryContext;
import delivery.TransportService;
import enums.Ordinals;
import holders.SharedPrefsHolder;
import inject.ProviderHandler;
import inject.ValueProvider;
import app.ui.input.DispatchRunnable;
import model.AppInfo;
import passcode.PasscodeHelper;
import queue.ReportQueue;
import reports.ReportCoordinator;
import app.scan.NewAppChecker;
import session.EventInfo;
import session.SessionStore;
import app.setup.ScreenTask;
import token.AppCheckToken;
import transport.UploadPriority;
import billing.upgrade.UpgradeUiTask;
import app.AppGlobals;
import work.DispatchCallback;
import work.OrderedExecutor;

import com.andrognito.pinlockview.PinLockView;
import com.google.android.gms.internal.ads.N7;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.internal.ads.Ul;
import com.google.android.gms.internal.ads.r8;
import com.rendanex.base.locker.LockSession;
import com.rendanex.base.ui.apps.NewAppActivity;
import com.rendanex.base.ui.lockview.UnlockView;
import com.rendanex.base.ui.pro.UpgradeActivity;
import com.rendanex.base.ui.splash.WelcomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import sdk.AdsConfig;
import sdk.AdsInitializer;
import sdk.InitRunnable;
import sdk.TransportHolder;

public final class DispatchTask implements Runnable{
    /**
     * Argument for the action; its type depends on the opcode, for example a Throwable for 10, a
     * CountDownLatch for 16 or a SetupResult for 20 and the default branch.
     */
    public final Object payload;
    /**
     * Object the action works on, cast to a different type in each branch of run.
     */
    public final Object target;
    /**
     * Selects the branch of run; it must agree with the runtime types of target and payload.
     */
    public final int opcode;
    public DispatchTask(final int opcode , final Object target , final Object payload){
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for the non-fatal crash report path: it fixes the opcode at 10 so run records the
     * given throwable through the target's controller.
     */
    public DispatchTask(final CrashCore target, Throwable e) {
        opcode = 10;
        Map unmodifiableMap = Collections.EMPTY_MAP;
        this.target = target;
        payload = e;
    }
    @Override
    public void run() {
        // Each branch ends with return, so exactly one action runs per call.
        switch(this.opcode){
            case 0:
                ((TypefaceCallback) target).onLoaded((Typeface)payload);
                return;
            case 1:
                // restores the App Check token kept in shared preferences
                AppCheckState r3 = (AppCheckState) target;
                String logTag = AppCheckLog.instance.tag;
                LazyValue preferences = r3.storageHelper.preferences;
                int i = 0;
                // Both the token type and the token itself must be stored; if either is missing
                // nothing is restored and the cached token stays as it was.
                String string = ((SharedPreferences) preferences.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", (String) null);
                String string2 = ((SharedPreferences) preferences.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", (String) null);
                AppCheckToken storedToken = null;
                if (string != null && string2 != null) {
                    try {
                        if (string == null) {
                            throw new NullPointerException("Name is null");
                        }
                        // Maps the stored type name to 1 or 2, and any other name throws
                        // IllegalArgumentException, which the catch below treats as corrupt
                        // storage.
                        if (string.equals("DEFAULT_APP_CHECK_TOKEN")) {
                            i = 1;
                        } else {
                            if (!string.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                                throw new IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType." + string);
                            }
                            i = 2;
                        }
                        // The value returned here selects the parser: 0 parses a default token, 1
                        // an unknown-type token, and any other value only logs.
                        int b = Ordinals.ordinalOf(i);
                        if (b == 0) {
                            storedToken = AppCheckToken.parseDefault(string2);
                        } else if (b == 1) {
                            storedToken = AppCheckToken.parseUnknown(string2);
                        } else {
                            Log.e(logTag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    } catch (IllegalArgumentException e) {
                        Log.e(logTag, "Failed to parse TokenType of stored token  with type [" + string + "] with exception: " + e.getMessage(), null);
                        ((SharedPreferences) preferences.get()).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    }
                }
                if (storedToken != null) {
                    r3.cachedToken = storedToken;
                }
                ((TaskSource) payload).setResult(null);
                return;
            case 2:
                // initializes the ads SDK once; listeners added meanwhile wait for the result
                Context ctx = ((PasscodeHelper)target).context;
                InitCallbackWrapper flow = new InitCallbackWrapper((ActivityFunction) this.payload);
                AdsInitializer instance = AdsInitializer.getInstance();
                // The lock makes the check and update of the initializing and initialized flags
                // atomic, so only the first caller starts initialization; later callers join the
                // listener list and are notified when it finishes.
                synchronized (instance.lock) {
                    if (!instance.initializing) {
                        if (instance.initialized) {
                            instance.currentStatus();
                            ((ActivityFunction)this.payload).invoke(true);
                            return;
                        }
                        instance.initializing = true;
                        instance.listeners.add(flow);
                    } else {
                        instance.listeners.add(flow);
                        return;
                    }
                }

                // Setup runs under a separate lock so the remote connection and listener
                // registration happen once, outside the flag lock that other callers must take.
                synchronized (instance.settingLock) {
                    try {
                        instance.connect(ctx);
                        instance.settingManager.registerListener(new Ul(1, instance));
                        instance.settingManager.setAdapterProvider(new Ua());
                    } catch (RemoteException e) {
                        AdsLog.error("MobileAdsSettingManager initialization failed", (Throwable) e);
                    }
                    R7.a(ctx);
                    // Two flag checks pick where initialization runs: the first sends it to the
                    // background executor, the second to the secondary executor, and if neither is
                    // set it runs on the calling thread.
                    if (((Boolean) r8.a.p()).booleanValue()) {
                        N7 n7 = R7.gb;
                        AdsConfig m = AdsConfig.instance;
                        if (((Boolean) m.flags.get(n7)).booleanValue()) {
                            AdsLog.info("Initializing on bg thread");
                            AdsExecutors.background.execute(new InitRunnable(instance, ctx, 0));
                            return;
                        }
                    }
                    if (((Boolean) r8.b.p()).booleanValue()) {
                        N7 n72 = R7.gb;
                        AdsConfig m2 = AdsConfig.instance;
                        if (((Boolean) m2.flags.get(n72)).booleanValue()) {
                            AdsExecutors.secondary.execute(new InitRunnable(instance, ctx, 1));
                            return;
                        }
                    }
                    AdsLog.info("Initializing on calling thread");
                    instance.initialize(ctx);
                    return;
                }

            case 3:
                DeferredProvider asyncFactory2 = (DeferredProvider)this.target;
                ValueProvider value = (ValueProvider)this.payload;
                // A provider can be supplied only once; a second call finds a delegate other than
                // EMPTY and throws.
                if(asyncFactory2.delegate != DeferredProvider.EMPTY){
                    throw new IllegalStateException("provide() can be called only once.");
                }else{
                    ProviderHandler listener;
                    // The pending handler is taken and cleared under the lock together with
                    // setting the delegate, so a handler registered later sees the delegate
                    // instead of waiting; the handler is then called outside the lock.
                    synchronized (asyncFactory2){
                        listener = asyncFactory2.pendingHandler;
                        asyncFactory2.pendingHandler = null;
                        asyncFactory2.delegate = value;
                    }
                    listener.handle(value);
                }
                return;
            case 4:
                LazyProviderSet anotherFactory2 = (LazyProviderSet)this.target;
                ValueProvider value2 = (ValueProvider)this.payload;
                synchronized (anotherFactory2){
                    // Before the set is materialized the provider is kept for later; afterwards
                    // its value is fetched at once and added.
                    if(anotherFactory2.values == null){
                        anotherFactory2.pendingProviders.add(value2);
                    }else{
                        anotherFactory2.values.add(value2.get());
                    }
                }
                return;
            case 5:
                PriorityThreadFactory priorityRunnable = (PriorityThreadFactory)this.target;
                Runnable runnable = (Runnable) this.payload;
                // Priority and strict-mode policy are applied on the current thread before the
                // task, so the wrapped runnable runs under them.
                android.os.Process.setThreadPriority(priorityRunnable.priority);
                StrictMode.ThreadPolicy strictMode = priorityRunnable.threadPolicy;
                if(strictMode != null){
                    StrictMode.setThreadPolicy(strictMode);
                }
                runnable.run();
                return;
            case 6:
                Callable callable = (Callable) this.target;
                ResultFuture someObject = (ResultFuture) ((SharedPrefsHolder) payload).future;
                try {
                    // The future is completed with the callable's result, or failed with any
                    // exception it throws, so waiters are always released by one of the two.
                    someObject.complete(callable.call());
                    return;
                } catch (Exception e) {
                    someObject.fail(e);
                    return;
                }
            case 7:
                LimitedExecutor executor = (LimitedExecutor) this.target;
                Runnable runnable2 = (Runnable) this.payload;
                Semaphore semaphore = (Semaphore) executor.permits;
                try {
                    runnable2.run();
                    return;
                } finally {
                    semaphore.release();
                    executor.scheduleNext();
                }
            case 9:
                ((CrashController) this.target).handleSession((String) this.payload,  false);
                return;
            case 10:
                // records a non-fatal exception for the open session
                CrashController someCallback = ((CrashCore) this.target).controller;
                // Thread and time are taken here, on the thread running this task, before any
                // check.
                final Thread thread = Thread.currentThread();
                final long n = System.currentTimeMillis();
                UncaughtHandler currentSessionCallback = someCallback.uncaughtHandler;
                // Nothing is written while the uncaught handler is already processing a crash.
                if (currentSessionCallback == null || !currentSessionCallback.handling.get()) {
                    // Milliseconds are turned into whole seconds by integer division, for example
                    // 12345 ms gives 12.
                    final long n2 = n / 1000;
                    final String sessionId = someCallback.currentSessionId();
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    } else {
                        EventInfo sessionData = new EventInfo(sessionId, n2, Collections.EMPTY_MAP);
                        ReportCoordinator reportingCoordinator = someCallback.reportCoordinator;
                        final String s2 = "Persisting non-fatal event for session " + sessionId;
                        if(Log.isLoggable("FirebaseCrashlytics", 2))Log.v("FirebaseCrashlytics", s2, null);
                        reportingCoordinator.persistEvent((Throwable) payload, thread, "error", sessionData, false);
                    }
                }
                return;
            case 11:
                Context context = ((NewAppChecker) target).context;
                String packageName = context.getPackageName();
                // The app's own package is unlocked first so the activity it starts is not put
                // behind the lock screen.
                LockSession.unlock(packageName);
                Intent intent = new Intent(context, NewAppActivity.class);
                intent.addFlags(1342177280);
                ArrayList<String> pkgListInfo = new ArrayList<>();
                // Only the package names of the new apps are passed on, as a string list extra.
                for (AppInfo appInfo : (ArrayList<AppInfo>)this.payload) {
                    pkgListInfo.add(appInfo.packageName);
                }
                intent.putStringArrayListExtra("arg_new_pkg_array", pkgListInfo);
                context.startActivity(intent);
                Log.d("ThreadCheckNewApp", "done: thread id " + Thread.currentThread().getId());
                return;
            case 12:
                HostActivity activityResultCallerCorrect = (HostActivity) this.target;
                BackDispatcher finalCallback = (BackDispatcher) this.payload;
                // The observer is tied to the activity's lifecycle and receives the dispatcher it
                // will forward back events to.
                activityResultCallerCorrect.lifecycle.addObserver(new BackObserver(finalCallback, activityResultCallerCorrect));
                return;
            case 13:
                ReportCoordinator holder = (ReportCoordinator) this.target;
                SessionStore reportDb = (SessionStore) holder.store;
                String appId = (String)holder.id;
                List list = (List) this.payload;
                // The list is stored under the coordinator's id in its session store.
                reportDb.saveEntries(appId, (List)list);
                return;
            case 14:
                TaskCallable taskCallable = (TaskCallable) this.target;
                taskCallable.onResult(this.payload);
                return;
            case 15:
                Runnable runnable3 = (Runnable) this.payload;
                OrderedExecutor orderedExecutor = (OrderedExecutor)this.target;
                try{
                    runnable3.run();
                }finally{
                    // The next queued task is scheduled even if this one throws, so the ordered
                    // queue keeps draining.
                    orderedExecutor.scheduleNext();
                }
                return;
            case 16:
                ReportQueue holder2 = (ReportQueue)this.target;
                try{
                    TransportHolder transportHolder = holder2.transport;
                    // The upload is forced at the highest priority using the queue's transport
                    // context.
                    UploadPriority priority = UploadPriority.HIGHEST;
                    DeliveryContext deliveryContext = ((DeliveryContext) transportHolder.context).withPriority(priority);
                    TransportService.getInstance().uploader.upload(deliveryContext, 1);
                }catch(Exception e4){
                }

                ((CountDownLatch)this.payload).countDown();
                return;
            case 17:
                UnlockView unlockView = (UnlockView)this.target;
                PinLockView pinLockView = unlockView.pinLockView;
                // With no pin view nothing happens, including the follow-up runnable.
                if(pinLockView != null){
                    pinLockView.h0();
                    // The pin view is re-enabled before the optional follow-up runnable, which may
                    // be null.
                    pinLockView.setEnabled(true);
                    Runnable runnable4 = (Runnable)this.payload;
                    if(runnable4 != null){
                        runnable4.run();
                    }
                }
                return;
            case 18:
                ScreenTask simpleActivity = (ScreenTask) this.target;
                Handler handler = (Handler) this.payload;
                try{
                    // Runs the screen task's work on this thread and posts the result back through
                    // the handler as opcode 19; on an exception the exception is posted instead.
                    Object result = simpleActivity.compute(simpleActivity.arg);
                    handler.post(new DispatchTask(19, simpleActivity, result));
                }catch (Exception e){
                    Log.d("SimpleActivity", "exeSync: " + e);
                    handler.post(new DispatchRunnable(simpleActivity, e, 19));
                }
                return;
            case 19:
                ScreenTask b = (ScreenTask) this.target;
                // Handler-side step that delivers the value computed by opcode 18 to the screen
                // task.
                b.onResult(this.payload);
                return;
            case 20:
                UpgradeActivity upActivity = (UpgradeActivity)this.target;
                // A finishing activity is ignored so no UI work runs on it.
                if(upActivity.isFinishing()){

                }else{
                    upActivity.onBillingSetupDone();
                    // Setup is marked done in every case; a non-zero response code also schedules
                    // the UI task with code 5 on the UI thread.
                    if(((SetupResult)this.payload).responseCode != 0){
                        upActivity.runOnUiThread(new UpgradeUiTask(upActivity,5));
                    }
                }
                return;
            default:
                // Reached for opcode 8 and any other unlisted opcode, and treats the target as the
                // welcome screen.
                WelcomeActivity welcomeActivity = (WelcomeActivity)this.target;
                if(welcomeActivity.isFinishing()){

                }else{
                    // A response code of 0 goes on to query purchases, with the callback carrying
                    // opcode 18 back to this activity; any other code skips to loading ad consent.
                    if(((SetupResult)this.payload).responseCode == 0){
                        Log.d("WelcomeActivity", "checkPremiumState: ");
                        BillingManager deviceUtils = AppGlobals.billingManager;
                        deviceUtils.queryPurchases(new DispatchCallback(18, welcomeActivity));
                    }else{
                        WelcomeActivity.loadAdConsent(welcomeActivity);
                    }
                }
                return;
        }

    }
}
