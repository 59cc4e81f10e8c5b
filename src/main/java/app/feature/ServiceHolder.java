/*
 * Merges many unrelated callbacks and providers into one class: billing connection events,
 * biometric unlock, a Binder request, WebView message handling for ad sessions, analytics and
 * crash-report hooks, content-info building and a view offset setter. The chosen constructor sets
 * kind and target, and most methods cast target to the one type they need. An instance may only be
 * called through the interface its constructor prepared it for; a mismatch fails with a cast
 * error, or with a null dereference after the target-less constructor. Only supply and the int
 * constructor branch on kind.
 */
package app.feature;

import app.billing.BillingListenerImpl;
import app.di.Provider;
import app.util.AppUtils;
import applock.AnalyticsHolder;
import applock.AnalyticsListener;
import applock.AnalyticsLogger;
import applock.AppComponent;
import manager.BillingManager;
import billing.upgrade.ProductResultListener;
import billing.upgrade.UpgradeUiTask;
import ui.binding.ChatInputBinding;
import passcode.PasscodeHelper;

import components.AppContextProvider;
import components.Registrar;
import components.Registries;
import components.Registry;
import components.SharedPrefsProvider;
import components.Supplier;

import accessibility.NodeInfo;
import accessibility.NodeProviderBridge;
import app.ads.callback.AdListener;
import ads.RequestOptions;
import ads.SessionTracker;
import appcontext.ContextHolder;
import appset.ServiceClient;
import appset.ServiceProxy;
import appsetid.AppSetIdClient;
import appsettings.AppSettings;
import billingclient.BillingConnection;
import billingclient.BillingStateListener;
import billingclient.SetupResult;
import binder.ParcelHelper;
import binder.RemoteProxy;
import boundary.Reflection;
import callables.PeerCreator;
import clientbase.BaseClient;
import clientbase.RequestParcel;
import common.ObjectHolder;
import compat.ContentInfoHelper;
import contentinfo.ContentBuilder;
import contentinfo.Wrapper;
import crash.CrashController;
import crash.CrashHandler;
import app.AppGlobals;
import effects.Offset;
import effects.OffsetController;
import errors.ServiceException;
import eventlog.EventSink;
import eventlog.EventSinkImpl;
import functions.UnaryCallback;
import futures.FutureCompleter;
import futures.FutureResolver;
import holders.SharedPrefsHolder;
import messaging.MessageData;
import modules.Module;
import paths.PathUtils;
import purchaseparams.PurchaseParams;
import purchasequery.PurchaseListener;
import receivers.EventReceiver;
import remote.ClientCall;
import runnables.AppSetIdFallback;
import runnables.EventRunnable;
import app.ui.BaseActivity;
import storage.StorageEndpoints;
import tasks.CompletionSource;
import tasks.PendingTask;
import tasks.ResultContinuation;
import tasks.Store;
import tasks.TaskContinuation;
import unlock.AuthCallback;
import unlock.AuthException;
import unlock.AuthProvider;
import unlock.CallbackAdapterBase;
import unlock.BiometricCallback;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.lifecycle.Z_2;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Es;
import com.google.android.gms.internal.ads.ja;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.measurement.E1;
import com.rendanex.base.ui.apps.AppListActivity;
import com.rendanex.base.ui.pro.UpgradeActivity;

import java.lang.reflect.InvocationHandler;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public class ServiceHolder implements WebMessageListenerBoundaryInterface, BillingStateListener, ClientCall,
        TaskContinuation, Supplier, ContentBuilder, AnalyticsListener, AuthProvider, AdListener, Provider,
        FutureResolver, ResultContinuation, EventReceiver {
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * Set only by the constructors; its runtime type depends on which constructor ran, and the
     * (int, boolean) constructor leaves it null.
     */
    public Object target;

    /**
     * The caller picks both kind and target, so the object passed must match the casts in
     * whichever methods will later be called.
     */
    public ServiceHolder(int type, Object value) {
        kind = type;
        target = value;
    }

    /**
     * isUiThread is ignored and target stays null, so only methods that never read target, such as
     * getSupportedFeatures or isAvailable, work on this instance.
     */
    public ServiceHolder(int code, boolean isUiThread) {
        kind = code;
    }

    /**
     * Calling getClass on a null source throws NullPointerException before its value is cast to
     * Module.
     */
    public ServiceHolder(ObjectHolder source) {
        kind = 4;
        source.getClass();
        target = (Module) source.value;
    }

    /**
     * Stored as a Kotlin Function1 and cast back to UnaryCallback in attach.
     */
    public ServiceHolder(UnaryCallback source) {
        kind = 24;
        target = (kotlin.jvm.functions.Function1) source;
    }

    /**
     * The authority is appended as an encoded path segment under a "b" segment of the base storage
     * URI.
     */
    public ServiceHolder(Uri uri) {
        kind = 7;
        Uri basePath = StorageEndpoints.baseUri;
        String authority = uri.getAuthority();
        Uri.Builder pathBuilder = basePath.buildUpon().appendPath("b").appendEncodedPath(authority);
        String pathValue = PathUtils.normalize(uri.getPath());
        // The normalized path is added under "o" only when it is non-empty and not "/", so a URI
        // with no path stops after the authority. Because appendPath encodes the whole value as
        // one segment, a path such as a/b.png becomes a%2Fb.png.
        if (pathValue.length() > 0 && !"/".equals(pathValue)) {
            pathBuilder = pathBuilder.appendPath("o").appendPath(pathValue);
        }
        target = pathBuilder.build();
    }

    public ServiceHolder(int type) {
        kind = type;
        // Kinds 20, 21 and 26 each get a dedicated target; every other kind gets a
        // NodeProviderBridge that wraps this instance.
        switch (type) {
            case 20: {
                target = new Store();
                return;
            }
            case 21: {
                target = new AtomicInteger(0);
                return;
            }
            case 26: {
                RequestOptions defaultHolder = new RequestOptions();
                target = defaultHolder;
                // Seeds the test-device list; putAdMobExtras removes this same entry when the
                // extras ask for emulator live ads.
                defaultHolder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            }
            default: {
                target = new NodeProviderBridge(this);
                return;
            }
        }
    }

    /**
     * key is ignored; onSuccess later reads the handler's controller.
     */
    public ServiceHolder(CrashHandler source, String key) {
        kind = 25;
        target = source;
    }

    /**
     * The builder made here is mutated by setExtras, setLinkUri and setFlags and finished by
     * build.
     */
    public ServiceHolder(ClipData data, int source) {
        kind = 13;
        target = ContentInfoHelper.newBuilder(data, source);
    }

    @Override
    public void onListenerRegistered() {}

    @Override
    public void accept(Object client, Object token) {
        try {
            BaseClient request = (ServiceClient) client;
            CompletionSource taskCompletion = (CompletionSource) token;
            RemoteProxy service = (ServiceProxy) request.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            int marker = ParcelHelper.marker;
            RequestParcel feature = (RequestParcel) target;
            if (feature == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                feature.writeToParcel(parcel, 0);
            }
            // The finally block recycles the request parcel even when transact throws.
            try {
                service.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The task completes with null only after transact returns; any failure is rethrown
            // unchecked and the completion source is never set on that path.
            taskCompletion.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object supply() {
        switch (this.kind) {
            case 10: {
                Application application = (Application) ((ContextHolder) target).context;
                return new AppContextProvider(application);
            }
            default: {
                Registry registry = Registries.defaultRegistry;
                // Registration runs on every call, before the provider is built.
                Registrar.register(registry);
                return new SharedPrefsProvider((SharedPrefsHolder) target, registry);
            }
        }
    }

    @Override
    public Wrapper build() {
        return new Wrapper(new SharedPrefsHolder(((ContentInfo.Builder) target).build()));
    }

    /**
     * Fixed answers for the biometric provider: always available, never running, and always using
     * the system prompt; release has nothing to free.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public boolean usesSystemPrompt() {
        return true;
    }

    @Override
    public void release() {
    }

    @Override
    public void authenticate(FragmentActivity activity, AuthCallback callback) {
        // Checks run in this order: executor, title, negative text. Each failure throws before
        // the prompt is built.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Executor executor = activity.getMainExecutor();
        CallbackAdapterBase authCallback = new CallbackAdapterBase(callback);
        if (executor == null) {
            throw new IllegalArgumentException("Executor must not be null.");
        }
        // target must be a Context; both texts come from string resources, so a blank resource
        // makes the checks below throw.
        Context context = (Context) target;
        String title = context.getString(2131820577);
        String negativeText = context.getString(2131820587);
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        if (TextUtils.isEmpty(negativeText)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title).setNegativeButtonText(negativeText).build();
        // Once the state is saved it only logs, and the callback is never invoked.
        if (activity.getSupportFragmentManager().isStateSaved()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            return;
        }
        // onDialogShown is called in the same call, right after authenticate is requested on the
        // prompt.
        new BiometricPrompt(activity, executor, authCallback).authenticate(promptInfo);
        callback.onDialogShown();
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) target, bundle);
    }

    @Override
    public void setup(BiometricCallback callback) {
        Log.d("BiometricPromptProvider", "setup: ");
        int sdk = Build.VERSION.SDK_INT;
        FragmentActivity activity = (FragmentActivity) target;
        if (sdk < 28) {
            String errorMessage = activity.getString(2131820770);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            AuthException exception = new AuthException(errorMessage);
            exception.code = 1;
            callback.onError(exception);
            return;
        }
        BiometricManager biometricManager = BiometricManager.from(activity);
        // 15 is BIOMETRIC_STRONG. Status 0 (BIOMETRIC_SUCCESS) calls onSuccess, and 11
        // (BIOMETRIC_ERROR_NONE_ENROLLED) maps to code 3 with its own message. Any other status
        // maps to code 1 with the same message as the old-API case.
        int canAuthStatus = biometricManager.canAuthenticate(15);
        if (canAuthStatus == 0) {
            callback.onSuccess();
        } else if (canAuthStatus == 11) {
            String errorMessage = activity.getString(2131820769);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            AuthException exception = new AuthException(errorMessage);
            exception.code = 3;
            callback.onError(exception);
        } else {
            String errorMessage = activity.getString(2131820770);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            AuthException exception = new AuthException(errorMessage);
            exception.code = 1;
            callback.onError(exception);
        }
    }

    @Override
    public Object get() {
        String packageName = ((Context) ((ContextHolder) target).context).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public String[] getSupportedFeatures() {
        String[] supportedFeatures = new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
        return supportedFeatures;
    }

    @Override
    public Object then(PendingTask task) {
        // Successful and canceled tasks pass through unchanged, as does a failure that is not a
        // ServiceException. For a ServiceException, status 43001, 43002, 43003 or 17 switches to
        // the fallback client's task. Status 43000 or 15 returns E1.i applied to an Exception with
        // an explanatory message, and any other status returns the original failed task.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception e = task.getException();
            if (e instanceof ServiceException) {
                int statusCode = ((ServiceException) e).status.code;
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        return E1.i(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    }
                    if (statusCode == 15) {
                        return E1.i(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    // Fall back to the secondary client for these status codes.
                    task = ((AppSetIdClient) ((AppSetIdFallback) target).client).getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    @Override
    public Object attach(FutureCompleter completer) {
        return ((UnaryCallback) (kotlin.jvm.functions.Function1) this.target).invoke(completer);
    }

    @Override
    public void onRewardEarned(ja status) {
        AppListActivity activity = (AppListActivity) target;
        if (!activity.isFinishing()) {
            AppUtils.getAppDataStore(activity).setLockRecentApps(true);
            ((ChatInputBinding) activity.getBinding()).previewImage.setSelected(true);
        }
    }

    @Override
    public void onEvent(Bundle bundle) {
        ((EventSinkImpl) (EventSink) target).logEvent("clx", "_ae", bundle);
    }

    @Override
    public void onResult() {
        Activity activity = (AppListActivity) target;
        if (!activity.isFinishing()
                && ((SharedPreferences) AppUtils.getAppDataStore(activity).prefs).getBoolean("lock_recent_apps", false)) {
            Toast.makeText(activity, 2131820825, 0).show();
        }
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) target, uri);
    }

    @Override
    public void logEvent(String appId, String eventName, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(appId);
        AppComponent appComponent = (AppComponent) target;
        if (empty) {
            AnalyticsHolder analyticsHolder = appComponent.analyticsHolder;
            if (analyticsHolder != null) {
                AnalyticsLogger logger = analyticsHolder.logger;
                AnalyticsHolder.checkInitialized(logger);
                logger.warnings.log(eventName, "AppId not known when logging event");
            }
            return;
        }
        // A known appId is posted to the component's scheduler as an EventRunnable rather than
        // logged inline.
        appComponent.getScheduler().post(new EventRunnable(this, appId, eventName, bundle, 11, false));
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) target, flags);
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler mMessage, Uri mSourceOrigin, boolean mIsMainFrame, InvocationHandler mReplyProxy) {
        WebMessagePayloadHolder message = (WebMessagePayloadHolder) Reflection.wrap(WebMessagePayloadHolder.class,
                mMessage);
        InvocationHandler[] ports = message.getPorts();
        ObjectHolder[] portHolders = new ObjectHolder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            ObjectHolder port = new ObjectHolder(14, false);
            port.value = (WebMessagePortBoundaryInterface) Reflection.wrap(WebMessagePortBoundaryInterface.class, portHandler);
            portHolders[i] = port;
        }
        MessageData messageData;
        // With payload support, type 0 is read as a string. Type 1 is read as an array buffer
        // whose bytes are not kept (data null, type 1), and any other type leaves messageData null
        // so the message is ignored. Without payload support, the legacy string getter is used.
        if (FeatureSupport.messagePayload.isEnabled()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) Reflection.wrap(WebMessagePayloadBoundaryInterface.class,
                    message.getMessagePayload());
            int type = payload.getType();
            if (type != 0) {
                if (type != 1) {
                    messageData = null;
                } else {
                    byte[] buffer = payload.getAsArrayBuffer();
                    messageData = new MessageData();
                    // A null array buffer throws NullPointerException here.
                    Objects.requireNonNull(buffer);
                    messageData.data = null;
                    messageData.type = 1;
                }
            } else {
                String asString = payload.getAsString();
                messageData = new MessageData(asString);
            }
        } else {
            String data = message.getData();
            messageData = new MessageData(data);
        }
        if (messageData != null) {
            IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) Reflection.wrap(JsReplyProxyBoundaryInterface.class,
                    mReplyProxy);
            ReplyProxy peer = (ReplyProxy) replyProxy.getOrCreatePeer(new PeerCreator(1, replyProxy));
            k5_2 service = (k5_2) this.target;
            int dataType = messageData.type;
            // Only string data goes on. An ArrayBuffer message (type 1) throws
            // IllegalStateException reading "Wrong data accessor type detected. ArrayBuffer
            // expected, but got String".
            if (dataType != 0) {
                String error = new StringBuilder("Wrong data accessor type detected. ")
                        .append(dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String").append(" expected, but got ")
                        .append("String").toString();
                throw new IllegalStateException(error);
            }
            String data = messageData.data;
            try {
                // Expects text such as {"method":"startSession","data":{"adSessionId":"s1"}}. Both
                // keys are read before the method is compared, so even an unrelated method without
                // data.adSessionId ends in the JSONException handler, which only logs.
                JSONObject object = new JSONObject(data);
                String method = object.getString("method");
                String sessionId = object.getJSONObject("data").getString("adSessionId");
                boolean starting = method.equals("startSession");
                SessionTracker tracker = (SessionTracker) service.y;
                if (!starting) {
                    // Methods other than startSession and finishSession are ignored.
                    if (!method.equals("finishSession")) {
                        return;
                    }
                    HashMap map = (HashMap) tracker.sessions;
                    // Finishing an unknown session id does nothing; a known session has a() called
                    // on it and is then removed from the map.
                    Es session = (Es) map.get(sessionId);
                    if (session != null) {
                        session.a();
                        map.remove(sessionId);
                    }
                    return;
                }
                SessionTracker.startSession(tracker, sessionId);
            } catch (JSONException e) {
                Log.e("Ads", "Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    public void putAdMobExtras(Bundle bundle) {
        // Stores the bundle under the AdMob adapter's class name. When the bundle's
        // _emulatorLiveAds flag is true, the test-device entry added by the kind 26 constructor is
        // removed.
        RequestOptions adBuilder = (RequestOptions) target;
        adBuilder.getClass();
        String fullActionId = AdMobAdapter.class.getName();
        adBuilder.extras.putBundle(fullActionId, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            adBuilder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Returns no node for any argument.
     */
    public NodeInfo createNodeInfo(int errorCode) {
        return null;
    }

    @Override
    public void onBillingSetup(SetupResult p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.d("Bill", "onBillingSetupFinished" + p0);
        BillingManager billingHolder = (BillingManager) this.target;
        ((HashMap) billingHolder.productCallbacks).clear();
        if (billingHolder.isReady()) {
            PurchaseListener query = new PurchaseListener();
            query.productType = "subs";
            PurchaseParams params = new PurchaseParams(query);
            BillingConnection mClient = (BillingConnection) billingHolder.client;
            Intrinsics.checkNotNull(mClient);
            mClient.queryPurchases(params, (BillingListenerImpl) billingHolder.listener);
        }
        // This step does not depend on isReady, so an attached upgrade activity triggers the
        // product query even after a failed setup.
        UpgradeActivity upgradeActivity = (UpgradeActivity) billingHolder.activity;
        if (upgradeActivity != null) {
            Log.d("UpgradeActivity", "onBillConnected: ");
            // The product request goes through the global AppGlobals.billingManager, not this
            // target. checkNotNull throws if that global is unset.
            BillingManager billingManager = AppGlobals.billingManager;
            Intrinsics.checkNotNull(billingManager);
            billingManager.queryPurchases(new ProductResultListener(upgradeActivity, 0));
        }
    }

    @Override
    public void onBillingDisconnected() {
        Log.d("Bill", "onBillingServiceDisconnected");
        UpgradeActivity upgradeActivity = (UpgradeActivity) ((BillingManager) this.target).activity;
        if (upgradeActivity != null) {
            Log.d("UpgradeActivity", "onDisconnected: ");
            if (!upgradeActivity.isFinishing()) {
                upgradeActivity.runOnUiThread(new UpgradeUiTask(upgradeActivity, 0));
            }
        }
    }

    @Override
    public PendingTask onSuccess(Object settings) {
        if ((AppSettings) settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return E1.j(null);
        }
        CrashController reportManager = ((CrashHandler) target).controller;
        // submitPending is called before the sender's send on the background worker's executor,
        // since array elements are evaluated left to right. Both resulting tasks are passed as a
        // list to E1.p, whose result is returned.
        return E1.p(Arrays.asList(new PendingTask[]{CrashController.submitPending(reportManager),
                reportManager.reportSender.send(reportManager.backgroundWorker.executor, null)}));
    }

    @Override
    public void onRewardNotReady() {
        AppListActivity appListActivity = (AppListActivity) target;
        // Skipped once the activity is finishing. The loading dialog closes before the passcode prompt is
        // shown.
        if (!appListActivity.isFinishing()) {
            appListActivity.dismissLoading();
            Log.d("AppListActivity", "unlockInterFullAd: ");
            PasscodeHelper passcodeHelper = appListActivity.adProvider;
            Intrinsics.checkNotNull(passcodeHelper);
            // adProvider must be set by now; checkNotNull throws otherwise.
            passcodeHelper.show(appListActivity, new Z_2(4, appListActivity));
        }
    }

    public NodeInfo findFocus(int errorCode) {
        return null;
    }

    /**
     * viewId selects the field: 0 sets offset.x and keeps y, 1 sets offset.y and keeps x, and 2
     * sets amount. Any other value changes nothing, but the view is still invalidated. For
     * example, updateValue(1, 12f) on an offset of (3, 5) makes it (3, 12) and reapplies it.
     */
    public void updateValue(int viewId, float otherViewId) {
        OffsetController viewToLookup = (OffsetController) target;
        if (viewId == 0) {
            Offset offsetView = viewToLookup.offset;
            float savedTop = offsetView.y;
            offsetView.x = otherViewId;
            offsetView.y = savedTop;
            viewToLookup.applyOffset();
        } else if (viewId == 1) {
            Offset offsetView = viewToLookup.offset;
            offsetView.x = offsetView.x;
            offsetView.y = otherViewId;
            viewToLookup.applyOffset();
        } else if (viewId == 2) {
            viewToLookup.amount = otherViewId;
            viewToLookup.applyAmount();
        }
        viewToLookup.view.invalidate();
    }

    public boolean performAction(int oldProcessState, int newProcessState, Bundle reasons) {
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
