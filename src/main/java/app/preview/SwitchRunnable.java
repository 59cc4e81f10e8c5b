/*
 * Runs one of twenty-six short jobs in a single Runnable. The kind code set at construction picks
 * the job, and each job casts target to the type it needs. Most jobs are one UI or callback step,
 * such as scaling a camera preview for crop, settling a bottom sheet, reporting an ad load
 * failure, showing an overflow menu or fading a scrollbar. Kind 2 polls recent usage events for
 * the lock service and reposts itself on the service handler after each pass, so one post keeps
 * the poll looping. Kind 16 reposts itself each second as a countdown. A kind paired with the
 * wrong target type fails with ClassCastException.
 */
package app.preview;

import android.animation.ValueAnimator;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.A_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.otaliastudios.cameraview.size.AspectRatio;

import adclient.AdLoadListener;
import adclient.AdLoaderHolder;
import adclient.AdResultLoader;
import adclient.FailedAdLoader;
import adcontent.ContentFetcher;
import adlog.AdLog;
import app.ads.FunctionPredicate;
import app.scan.NewAppChecker;
import app.setup.RemoteConfigTask;
import app.util.AppUtils;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.ConnectionAttempt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import fingerprint.FingerprintPrompt;
import fragments.DialogHolder;
import fragments.OperationQueue;
import fragments.TransitionEnd;
import model.AppInfo;
import overlay.AdOverlay;
import overlay.OverlayTask;
import refs.TrackedReference;
import scrollbar.ScrollbarHider;
import dao.AppDatabaseHolder;
import callbacks.DelegateRunnable;
import text.Strings;
import constraints.ConstraintsChecker;
import futures.PendingResult;
import workflow.FailureResult;
import workflow.RetryResult;
import workflow.WorkLogger;
import workruntime.WorkRuntime;
import workspec.WorkSpecEntry;
import drag.DragSettler;
import sheet.SettleTask;
import widgets.OverflowPresenter;
import o.MenuViewInternals;
import o.ToolbarInternals;
import store.ReferenceCleaner;
import tasks.QueuedTask;
import time.TimeUtils;
import ui.binding.MainScreenBinding;
import widgets.PressableView;

import com.bumptech.glide.n_2;
import com.google.android.gms.internal.ads.Zc;
import com.google.android.gms.internal.ads.h6;
import com.google.android.gms.internal.ads.ia;
import com.google.android.gms.internal.ads.m8;
import com.rendanex.base.locker.LockSession;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rendanex.base.R;
import com.rendanex.base.data.AppDatabase_Impl;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.lockview.LockActivity;

import java.lang.ref.ReferenceQueue;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Objects;
import com.rendanex.base.data.AppDatabase;

// Runs one of several small tasks on the target, chosen by kind.
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run. Kinds 0 to 24 each have their own case, and any other value falls
     * to the default, which treats target as GridLayoutInternals.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must match the cast in that branch,
     * and reposting branches keep acting on the same target.
     */
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TextureViewPreview target = (TextureViewPreview) this.target;
                // If any of the four sizes is zero, the surface or preview size is not known yet.
                // The crop is skipped, the view's scale is left unchanged and scaled keeps its
                // previous value.
                if (target.surfaceHeight == 0 || target.surfaceWidth == 0 || target.previewHeight == 0 || target.previewWidth == 0) {
                    return;
                }
                AspectRatio format = AspectRatio.of(target.previewWidth, target.previewHeight);
                float scaleX = 1.0f;
                float scaleY = 1.0f;
                AspectRatio surfaceRatio = AspectRatio.of(target.surfaceWidth, target.surfaceHeight);
                // Only one axis is scaled, and always by the larger ratio over the smaller, so the factor is
                // at least 1. For example, ratios of 2.0 against 1.5 give scaleY 1.333 and
                // scaleX 1.0.
                if (format.toFloat() >= surfaceRatio.toFloat()) {
                    scaleY = format.toFloat() / surfaceRatio.toFloat();
                } else {
                    scaleX = surfaceRatio.toFloat() / format.toFloat();
                }
                ((TextureView) target.view).setScaleX(scaleX);
                ((TextureView) target.view).setScaleY(scaleY);
                // scaled is set only when an axis grows by more than 2 percent. The 1.333 example
                // counts as scaled, but a factor of 1.01 does not.
                target.scaled = scaleX > 1.02f || scaleY > 1.02f;
                PreviewBase.logger.log(1, "crop:", "applied scaleX=", Float.valueOf(scaleX));
                PreviewBase.logger.log(1, "crop:", "applied scaleY=", Float.valueOf(scaleY));
                return;
            }
            case 1: {
                A_2 target2 = (A_2) this.target;
                Object obj;
                // Under the lock on target2.a, the pending value is taken and A_2.k is put in its
                // place, so each pending value is handed out once. The call with it runs after the
                // lock is released.
                synchronized (target2.a) {
                    obj = ((A_2) this.target).f;
                    ((A_2) this.target).f = A_2.k;
                }
                ((A_2) this.target).f(obj);
                return;
            }
            case 2: {
                final LockService service     = (LockService) this.target;
                final long        currentTime = System.currentTimeMillis();
                final long        localTimeMs = currentTime;

                // Starts the new-app check at most once per TimeUtils.toMillis(1) span. When
                // startTime is still 0 or older than that span, startTime moves to now and a
                // NewAppChecker starts, but only if the service has a handler.
                if ((service).startTime == 0L || localTimeMs - (service).startTime > TimeUtils.toMillis(1)) {
                    (service).startTime = localTimeMs;
                    if ((service).handler != null) {
                        Handler handler = (service).handler;

                        NewAppChecker checker = new NewAppChecker();
                        checker.context = service;
                        checker.handler = handler;
                        checker.start();
                    }

                }

                final long intervalMs = (service).checkIntervalMs;
                // The first pass, with isRunning still false, looks back 2000 ms. Later passes
                // look back one check interval, which is also the repost delay, so consecutive
                // queries roughly join up. With a 1000 ms interval at time T, the query covers
                // T-1000 to T.
                long simDiff = LockService.isRunning ? intervalMs : (long) 2000;
                final long subTimeMs = currentTime - simDiff;

                // isRunning is static and is never cleared in this branch, so after the first pass
                // every later pass uses the interval lookback.
                LockService.isRunning = true;

                UsageStatsManager usageStatsManager = (service).usageStatsManager;

                // One Event object is reused and filled by each getNextEvent call, so its fields
                // are only valid until the next call.
                UsageEvents events  = usageStatsManager.queryEvents(subTimeMs, localTimeMs);
                UsageEvents.Event event = new UsageEvents.Event();

                boolean isPause = LockSession.isPaused(localTimeMs);
                // inOldTimeFrame is just the opposite of the pause check for now. Later it decides
                // whether a resume may open a lock screen and whether the notification is shown.
                boolean inOldTimeFrame = !isPause;
                // Acts only when LockSession.isPaused gives a different result for now than for one interval
                // earlier. It broadcasts once per change, and notifies only when the new result is
                // false.
                if (isPause != LockSession.isPaused(localTimeMs - intervalMs)) {
                    LocalBroadcastManager.getInstance(service).sendBroadcast(new Intent(
                            (service).getPackageName()+".pause_state"));
                    if (inOldTimeFrame) {
                        String string = service.getString(R.string.pro_features);
                        AppUtils.showLockNotification(
                                R.drawable.ic_round_warning_white_32,
                                service,
                                string);
                    }
                }
                SharedPreferences prefs = (SharedPreferences) AppUtils.getAppDataStore((service)).prefs;
                // The relock delay in ms. A missing value gives -1, which turns off the relock
                // handling below. For example, with relock at 5000, an app that closes at time T
                // gets T+5000 stored in serviceRegistry.
                final int oldPrefsTimeFrame = prefs.getInt("relock", -1);
                if (oldPrefsTimeFrame >= 0) {
                    LinkedHashMap hashMap        = LockService.serviceRegistry;
                    Collection    entrySet       = hashMap.entrySet();

                    RemoteConfigTask relock = new RemoteConfigTask(2);
                    // Prunes serviceRegistry with the predicate built from RemoteConfigTask(2).
                    // This happens only when relock is on and runs before any event is read.
                    entrySet.removeIf(new FunctionPredicate(relock, 2));
                    Log.d("LockService", "sessionUnlock: "+hashMap);
                }
                boolean triggerDialog = false;
                // The loop stops at the end of the batch or right after a lock screen is launched,
                // so each poll opens at most one lock screen. Events after that point in the batch
                // are left unread.
                while (events.hasNextEvent() && !triggerDialog) {
                    events.getNextEvent(event);
                    int eventType = event.getEventType();

                    // The code logs type 1 as a resume, 2 as paused, 23 as stopped and 16 as
                    // screen off. Only 1 and 16 change state, and every other type is passed over.
                    if (eventType != 1) {
                        if (eventType == 2) {
                            Log.d("LockService", "ACTIVITY_PAUSED: "+event.getPackageName()+"/"+event.getClassName());
                        } else if (eventType != 16) {
                            if (eventType == 23)
                                Log.d("LockService", "ACTIVITY_STOPPED: "+event.getPackageName()+"/"+event.getClassName());


                        } else {
                            Log.d("LockService", "run: screen off");
                            // On screen off with relock turned off, serviceRegistry is emptied and
                            // isPaused is cleared. Any later resume is then checked against the
                            // database again.
                            if (oldPrefsTimeFrame <= -1) {
                                LockService.serviceRegistry.clear();
                                LockService.isPaused = false;
                            }
                        }
                    } else {
                        Log.d("LockService", "ACTIVITY_RESUMED: "+event.getPackageName()+"/"+event.getClassName());
                        String eventPkg = event.getPackageName();


                        // lockedPackage is filled lazily with the package of the resolved home
                        // activity. If nothing resolves it stays null, and the lookup is repeated
                        // on the next resume.
                        if (((service).lockedPackage == null || (service).lockedPackage.length() == 0)) {
                            Intent intent = new Intent("android.intent.action.MAIN");
                            intent.addCategory("android.intent.category.HOME");
                            ResolveInfo resolveInfo = service.getPackageManager().resolveActivity(intent, 65536);
                            service.lockedPackage = resolveInfo != null && resolveInfo.activityInfo != null ? resolveInfo.activityInfo.packageName : null;
                        }
                        Log.d("LockService", "isLauncher:currentLauncher "+ (service).lockedPackage);
                        // If lockedPackage is still null, equals returns false, so no resume
                        // counts as the home app.
                        boolean isLauncher = eventPkg.equals( (service).lockedPackage);
                        // Once isPaused is true, only a resume of the home app (or the screen-off
                        // branch) clears it. Resumes of other apps leave it set.
                        if (LockService.isPaused) {
                            LockService.isPaused = !isLauncher;
                        }
                        // Runs only when relock is on and the resumed app is neither this app nor
                        // the one already tracked as current. The previous current app, if it is
                        // in the registry, gets an expiry of now plus the relock delay, and the
                        // resumed app becomes current.
                        if (oldPrefsTimeFrame >= 0 && !Objects.equals(event.getPackageName(), (service).getPackageName()) && !Objects.equals((service).currentPackage, event.getPackageName())) {
                            Log.d("LockService", "ACTIVITY_RESUMED: appClose "+ (service).currentPackage);
                            String currentPackage = (service).currentPackage;
                            Log.d("LockService", "appClose: "+ currentPackage);
                            LinkedHashMap hashMap = LockService.serviceRegistry;
                            if (hashMap.containsKey(currentPackage)) {
                                hashMap.put(currentPackage, System.currentTimeMillis() + oldPrefsTimeFrame);
                            }

                            (service).currentPackage = event.getPackageName();
                            String eventPackagePkgName = event.getPackageName();
                            Log.d("LockService", "appOpen: "+eventPackagePkgName);

                            if (LockService.serviceRegistry.containsKey(eventPackagePkgName)) {
                                Object obj = LockService.serviceRegistry.get(eventPackagePkgName);
                                // A registered app that comes back with a positive stored expiry
                                // is reset to 0, so its pending expiry is dropped while it stays
                                // in front.
                                if (((Number) obj).longValue() > 0) {
                                    LockService.serviceRegistry.put(eventPackagePkgName, 0L);
                                }
                            }

                            Log.d("LockService", "ACTIVITY_RESUMED: appOpen "+ (service).currentPackage);
                        }
                        // When LockSession.isPaused was true for now, no resume leads to a lock screen.
                        if (inOldTimeFrame) {
                            String pkgName = event.getPackageName();
                            // z is true when the resumed package is already in serviceRegistry.
                            // For this app's own package it is also true when the calculator_cover
                            // preference is set, and then this app never locks itself.
                            boolean z = pkgName.equals((service).getPackageName())
                                    ? (LockService.serviceRegistry.containsKey(pkgName) ||
                                            ((SharedPreferences) AppUtils.getAppDataStore((service)).prefs)
                                                    .getBoolean("calculator_cover", false))
                                    : (LockService.serviceRegistry.containsKey(pkgName));

                            // A resume is ignored if the package is registered or isPaused is set.
                            // Otherwise it goes on to the system-package check or the database
                            // lookup.
                            if ((z || LockService.isPaused)) {
                                Log.d("LockService", "ignore "+event.getPackageName());
                            } else {
                                // A package in systemPackages opens the lock screen without
                                // reading the database. It passes an empty title and icon path,
                                // and both the cover and lock extras are false.
                                if ((service).systemPackages.contains(event.getPackageName())) {
                                    Log.d("LockService", "systemsPackageLock: true");
                                    String pkg = event.getPackageName();
                                    Log.d("LockService", "openLockActivity: "+pkg);
                                    Intent intent2 = new Intent (service, LockActivity.class);
                                    intent2.addFlags(1367441408);
                                    intent2.putExtra("arg_pkg", pkg);
                                    intent2.putExtra("arg_title", "");
                                    intent2.putExtra("arg_icon_path", "");
                                    intent2.putExtra("arg_use_cover", false);
                                    intent2.putExtra("arg_is_lock", false);
                                    service.getBaseContext().startActivity(intent2);
                                    triggerDialog = true; // Устанавливаем флаг, чтобы выйти из `while`.
                                } else {
                                    AppDatabaseHolder dao = AppDatabase.getInstance(service).appItemDao();
                                    String pkgName2 = event.getPackageName();
                                    dao.getClass();
                                    // Reads at most one APP_ITEMS row for the package where the
                                    // app is locked or uses a cover. If there is no such row,
                                    // appInfo stays null and this resume opens nothing.
                                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from APP_ITEMS WHERE pkg=(?) AND (is_locked=1 OR use_cover=1) LIMIT 1", 1);
                                    query.bindString(1, pkgName2);
                                    AppDatabase_Impl appDatabase = (AppDatabase_Impl) dao.database;
                                    appDatabase.assertNotSuspendingTransaction();
                                    Cursor cursor = appDatabase.query(query);
                                    AppInfo appInfo = null;
                                    try {
                                        // getColumnIndexOrThrow throws if a column is missing. The
                                        // finally block below still closes the cursor and releases
                                        // the query in that case.
                                        int pkgColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
                                        int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                                        int lockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_locked");
                                        int iconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                                        int lastUpdateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
                                        int recommendedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recommended");
                                        int coverColumn = CursorUtil.getColumnIndexOrThrow(cursor, "use_cover");
                                        if (cursor.moveToFirst()) {
                                            // Text columns can be null and are checked first. The
                                            // flag columns are read as ints, and any value other
                                            // than zero counts as true.
                                            String itemPkg = cursor.isNull(pkgColumn) ? null : cursor.getString(pkgColumn);
                                            AppInfo item = new AppInfo(itemPkg);
                                            String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                                            item.title = title;
                                            item.locked = cursor.getInt(lockedColumn) != 0;
                                            String icon = cursor.isNull(iconColumn) ? null : cursor.getString(iconColumn);
                                            item.icon = icon;
                                            item.lastUpdate = cursor.getLong(lastUpdateColumn);
                                            item.recommended = cursor.getInt(recommendedColumn) != 0;
                                            item.useCover = cursor.getInt(coverColumn) != 0;
                                            appInfo = item;
                                        }
                                    } finally {
                                        cursor.close();
                                        query.release();
                                    }
                                    if (appInfo != null) {
                                        Log.d("LockService", "openLockActivity: "+appInfo.packageName);
                                        Intent intent2 = new Intent (service, LockActivity.class);
                                        // Uses the same intent flags as the system-package path.
                                        // The row's lock and cover flags go into the extras that
                                        // LockActivity reads.
                                        intent2.addFlags(1367441408);
                                        intent2.putExtra("arg_pkg", appInfo.packageName);
                                        intent2.putExtra("arg_title", appInfo.title);
                                        intent2.putExtra("arg_icon_path", appInfo.icon);
                                        intent2.putExtra("arg_use_cover", appInfo.useCover);
                                        intent2.putExtra("arg_is_lock", appInfo.locked);
                                        service.getBaseContext().startActivity(intent2);
                                        triggerDialog = true; // Устанавливаем флаг, чтобы выйти из `while`.
                                    }
                                }
                            }
                        } else {
                            Log.d("LockService", "ignore "+event.getPackageName());
                        }
                    }
                }
                Handler handler2 = (service).handler;
                // Reposts this same instance after intervalMs, which is what keeps the poll
                // running. The handler comes from the service field at the time of each pass.
                handler2.postDelayed(this, intervalMs);
                return;
            }
            case 3: {
                final n_2 requestTarget = (n_2) this.target;
                requestTarget.z.t(requestTarget);
                return;
            }
            case 4: {
                SettleTask settleTask = (SettleTask) this.target;
                // posted is cleared on every run, before the sheet is checked or settle is called
                // again.
                settleTask.posted = false;
                SheetBehaviorInternals behavior = (SheetBehaviorInternals) settleTask.behavior;
                DragSettler dragHelper = behavior.M;
                // While the drag helper still has motion to finish, settle is called again with
                // the same target state. Otherwise, if L is 2, E is applied with that state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTask.settle(settleTask.targetState);
                } else if (behavior.L == 2) {
                    behavior.E(settleTask.targetState);
                }
                return;
            }
            case 5: {
                TrackingWorkerInternals worker = (TrackingWorkerInternals) this.target;
                // The class name of the delegate worker comes from the input data. If it is
                // missing or empty, the work fails at once.
                String workerClassName = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(workerClassName)) {
                    WorkLogger logger = WorkLogger.get();
                    String tag = TrackingWorkerInternals.H;
                    logger.error(tag, "No worker to delegate to.");
                    FailureResult res = new FailureResult();
                    worker.F.set(res);
                    return;
                }
                // The factory builds the delegate from that class name and worker.C. A null result
                // ends the work with failure.
                worker.G = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), workerClassName, worker.C);
                if (worker.G == null) {
                    WorkLogger logger = WorkLogger.get();
                    String tag = TrackingWorkerInternals.H;
                    logger.debug(tag, "No worker to delegate to.");
                    FailureResult res = new FailureResult();
                    worker.F.set(res);
                    return;
                }
                // Looks up the spec under this worker's id. Without it the constraints cannot be
                // checked, so the result is failure.
                WorkSpecEntry spec = WorkRuntime.getInstance(worker.getApplicationContext()).database.specDao().getSpec(worker.getId().toString());
                if (spec == null) {
                    FailureResult res = new FailureResult();
                    worker.F.set(res);
                    return;
                }
                ConstraintsChecker tracker = new ConstraintsChecker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                tracker.replace(Collections.singletonList(spec));
                // Constraints that are not met give a retry result, not a failure, so the work can
                // run again later.
                if (!tracker.allMet(worker.getId().toString())) {
                    String notMetTag = TrackingWorkerInternals.H;
                    WorkLogger logger = WorkLogger.get();
                    logger.debug(notMetTag, Strings.concatThree("Constraints not met for delegate ", workerClassName, ". Requesting retry."));
                    RetryResult retry = new RetryResult();
                    worker.F.set(retry);
                    return;
                }
                String tag = TrackingWorkerInternals.H;
                WorkLogger logger = WorkLogger.get();
                logger.debug(tag, Strings.concat("Constraints met for delegate ", workerClassName));
                try {
                    final PendingResult startWork = worker.G.startWork();
                    // When the delegate's future completes, a DelegateRunnable of kind 26 runs on
                    // the background executor to handle it. Failures inside startWork are caught
                    // below.
                    startWork.addListener(new DelegateRunnable(worker, startWork, 26, false), worker.getBackgroundExecutor());
                    return;
                } catch (final Throwable t) {
                    WorkLogger errorLogger = WorkLogger.get();
                    errorLogger.debug(tag, Strings.concatThree("Delegated worker ", workerClassName, " threw exception in startWork."), t);
                    Object lock = worker.D;
                    synchronized (lock) {
                        // Under lock D, flag E decides how a throwing startWork ends. If E is set
                        // the result is retry, and if it is clear the result is failure.
                        if (worker.E) {
                            WorkLogger retryLogger = WorkLogger.get();
                            retryLogger.debug(tag, "Constraints were unmet, Retrying.");
                            RetryResult retry = new RetryResult();
                            worker.F.set(retry);
                            return;
                        }
                        FailureResult res = new FailureResult();
                        worker.F.set(res);
                        return;
                    }
                }
            }
            case 6: {
                TransitionEnd transitionEnd = (TransitionEnd) this.target;
                // The view transition is ended before completion is signalled, so whatever waits
                // on the signal sees the view already out of the transition.
                transitionEnd.container.endViewTransition(transitionEnd.view);
                transitionEnd.signal.complete();
                return;
            }
            case 7: {
                DialogHolder dialogHolder = (DialogHolder) this.target;
                dialogHolder.dismissListener.onDismiss(dialogHolder.dialog);
                return;
            }
            case 8: {
                ((OperationQueue) this.target).runPending(true);
                return;
            }
            case 9: {
                ConnectionAttempt attempt = (ConnectionAttempt) this.target;
                // The client state is set to 0 before the failure is logged and reported, so the
                // client is already in state 0 when onResult runs.
                attempt.client.setState(0);
                BillingOutcome outcome = BillingOutcomes.CONNECTION_FAILURE;
                attempt.client.logEvent(24, 6, outcome);
                attempt.onResult(outcome);
                return;
            }
            case 10: {
                AdLoadListener listener = ((AdLoaderHolder) this.target).owner.listener;
                if (listener != null) {
                    try {
                        // Reports failure code 1. A RemoteException from the listener is only
                        // logged, and a missing listener means nothing is reported.
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException ex5) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", ex5);
                        return;
                    }
                }
                return;
            }
            case 11: {
                AdLoadListener listener = ((FailedAdLoader) this.target).listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException ex7) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", ex7);
                        return;
                    }
                }
                return;
            }
            case 12: {
                ia callback = ((AdResultLoader) this.target).callback;
                if (callback != null) {
                    try {
                        // Reports completion with an empty list. A RemoteException is logged and
                        // then the branch returns.
                        callback.A1(Collections.EMPTY_LIST);
                        return;
                    }
                    catch (RemoteException ex9) {
                        AdLog.warn("Could not notify onComplete event.", ex9);
                    }
                }
                return;
            }
            case 13: {
                Zc remote = (Zc) this.target;
                // target itself may be null here, and then nothing is called.
                if (remote != null) {
                    try {
                        remote.x(1);
                    } catch (RemoteException ex11) {
                        AdLog.error("#007 Could not call remote method.", ex11);
                        return;
                    }
                }
                return;
            }
            case 14: {
                AdOverlay overlay = (AdOverlay) this.target;
                // The activity is finished only when finishPending was set beforehand. Otherwise
                // the branch does nothing.
                if (overlay.finishPending) {
                    overlay.activity.finish();
                }
                return;
            }
            case 15: {
                ((OverlayTask) this.target).perform();
                return;
            }
            case 16: {
                // loopCount is static and is decreased before the check. Starting from 3, the text
                // shows 2 and then 1, and the third tick calls resetUi.
                LockService.loopCount--;
                LockActivity lockActivity = (LockActivity) this.target;
                if (LockService.loopCount <= 0) {
                    lockActivity.resetUi();
                    return;
                }
                ((MainScreenBinding) lockActivity.getBinding()).countdownText.setText(lockActivity.getText(R.string.no_pro_features_left) + " " + LockService.loopCount);
                Handler handler = lockActivity.handler;
                if (handler != null) {
                    // The next tick is posted only if the activity has a handler. Without one the
                    // countdown stays at the number last shown.
                    handler.postDelayed(this, 1000);
                }
                return;
            }
            case 17: {
                Thread.currentThread();
                QueuedTask task = (QueuedTask) this.target;
                task.getClass();
                task.process();
                return;
            }
            case 18: {
                ContentFetcher fetcher = (ContentFetcher) this.target;
                // Returns early if fetching is disabled or the fetcher is already ready and
                // active. The m8.b flag must also be true for the thread to start.
                if (!fetcher.enabled || (fetcher.isReady() && fetcher.isActive())) {
                    return;
                }
                if (!(Boolean) m8.b.p()) {
                    return;
                }
                synchronized (fetcher.lock) {
                    if (Looper.getMainLooper() == null) {
                        return;
                    }
                    // The hash thread is created lazily under fetcher.lock and then reused on
                    // every later run.
                    if (fetcher.hashThread == null) {
                        fetcher.hashThread = new h6();
                    }
                    final h6 hashThread = fetcher.hashThread;
                    startThread: {
                        // The x flag, set under lock z, makes sure start is called at most once
                        // for each h6 instance. A repeat run logs and skips start but still logs
                        // the fetch start message.
                        synchronized (hashThread.z) {
                            if (hashThread.x) {
                                AdLog.debug("Content hash thread already started, quitting...");
                                break startThread;
                            }
                            hashThread.x = true;
                        }
                        hashThread.start();
                    }
                    AdLog.info("start fetching content...");
                }
                return;
            }
            case 19: {
                PressableView pressable = (PressableView) this.target;
                // The pending check is cleared before the drawable state is refreshed, so that
                // refresh already sees no check waiting.
                pressable.pendingCheck = null;
                pressable.drawableStateChanged();
                return;
            }
            case 20: {
                SearchTextInternals searchText = (SearchTextInternals) this.target;
                // The keyboard is requested only while C is set. C is cleared after the request,
                // so a run that is posted again does nothing.
                if (searchText.C) {
                    ((InputMethodManager) searchText.getContext().getSystemService("input_method")).showSoftInput(searchText, 0);
                    searchText.C = false;
                }
                return;
            }
            case 21: {
                // The overflow menu opens only when both the menu view and its presenter exist.
                // Otherwise the branch does nothing.
                final MenuViewInternals menuView = ((ToolbarInternals) this.target).x;
                if (menuView != null) {
                    final OverflowPresenter presenter = menuView.Q;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                return;
            }
            case 22: {
                final ReferenceCleaner cleaner = (ReferenceCleaner) this.target;
                cleaner.getClass();
                // Blocks on the reference queue until interrupted; then it restores the interrupt
                // flag and ends.
                while (true) {
                    try {
                        while (true) {
                            // Each reference taken from the queue is passed to cleanup. remove has
                            // no timeout, so this thread stays blocked between references.
                            cleaner.cleanup((TrackedReference) ((ReferenceQueue) cleaner.queue).remove());
                        }
                    } catch (InterruptedException ex13) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 23: {
                final FingerprintPrompt prompt = (FingerprintPrompt) this.target;
                // Without a context the help string cannot be loaded, so the dialog reset is
                // skipped and a warning is logged.
                Context context = prompt.findContext();
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                }
                prompt.viewModel.setDialogState(1);
                prompt.viewModel.setHelpMessage(context.getString(R.string.fingerprint_dialog_touch_sensor));
                return;
            }
            case 24: {
                final ScrollbarHider hider = (ScrollbarHider) this.target;
                int state = hider.animationState;
                final ValueAnimator animator = hider.animator;
                // State 1 cancels the running animation and then fades, and state 2 fades straight
                // away. Any other state returns. The fade runs from the current animated value
                // down to 0 over 500 ms and sets the state to 3.
                if (state == 1) {
                    animator.cancel();
                } else if (state != 2) {
                    return;
                }
                hider.animationState = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
                animator.setDuration(500L);
                animator.start();
                return;
            }
            // Reached for any kind outside 0 to 24.
            default: {
                ((GridLayoutInternals) this.target).C0();
            }
        }
    }
}
