/*
 * Runs one of many unrelated deferred tasks, chosen by an integer selector fixed at construction.
 * The tasks cover network provider installation, analytics consent, session and screen updates,
 * job completion, swipe-dismiss settling, a sequential executor worker, ad signal collection,
 * image sharing and coroutine resumption. Each constructor stores a target and an argument in two
 * fields, and run() casts them back to the types its branch expects, so the selector and the
 * objects passed must match. The executor-worker and limited-dispatcher branches reuse the mutable
 * argument field to hold the task currently running, and toString reads it.
 */
package com.google.android.gms.net;

import android.app.Activity;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat$Style;
import androidx.customview.widget.ViewDragHelper;

import com.facebook.ads.AdView$1;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.zzae;
import com.google.android.gms.internal.ads.zzdhw;
import com.google.android.gms.internal.measurement.zzcu;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzaz;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhh;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzlu;
import com.google.android.gms.measurement.internal.zzmh;
import com.google.android.gms.measurement.internal.zznd;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zznp;
import com.google.android.gms.measurement.internal.zzoc;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.concurrent.SequentialExecutor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.iab.omid.library.unity3d.internal.g;
import com.fenroren.tsugunai.LocalizeModel;
import com.fenroren.tsugunai.RequesterImpl;
import com.fenroren.tsugunai.ShareImageScanListener;
import com.fenroren.tsugunai.RuntimeView;
import com.fenroren.tsugunai.ShopServiceHelper;
import com.tenjin.android.TenjinSDK$3;
import com.unity3d.scar.adapter.common.signals.ISignalCollectionListener;
import com.unity3d.scar.adapter.v2100.ScarAdapter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.internal.LimitedDispatcher;

import org.json.JSONObject;

public final class zza implements Runnable {
    /**
     * Selects which branch run() executes. It is set once per constructor, so one instance always
     * performs the same task.
     */
    public final int $r8$classId;
    /**
     * Holds the branch's argument. It is mutable because the executor worker and the dispatcher
     * loop overwrite it with the task being run.
     */
    public Object zza;
    /**
     * Holds the object the branch acts on, such as an executor, a behavior or an owner; it is
     * never reassigned.
     */
    public final Object zzb;
    /**
     * Only the swipe-dismiss branch reads this flag; it decides whether the dismiss listener is
     * called once settling stops.
     */
    private boolean zzc;

    /**
     * The argument goes into zza and the target into zzb, the reverse of the parameter order.
     */
    public zza(int classId, Object target, Object argument) {
        $r8$classId = classId;
        zza = argument;
        zzb = target;
    }

    /**
     * Selector 2 is the session-id lookup; requireNonNull makes a null owner fail here instead of
     * later on the running thread.
     */
    public zza(zzlj sessionOwner, zzcu sessionCallback) {
        $r8$classId = 2;
        zza = sessionCallback;
        Objects.requireNonNull(sessionOwner);
        zzb = sessionOwner;
    }

    /**
     * Selector 8 sends the current screen to the bound service; a null screen is allowed and
     * handled in run().
     */
    public zza(zznl screenClient, zzlu screen) {
        $r8$classId = 8;
        zza = screen;
        Objects.requireNonNull(screenClient);
        zzb = screenClient;
    }

    /**
     * Selector 13 reposts itself each frame until the drag helper stops settling.
     */
    public zza(SwipeDismissBehavior swipeDismissBehavior, View view, boolean flag) {
        $r8$classId = 13;
        zzb = swipeDismissBehavior;
        zza = view;
        zzc = flag;
    }

    /**
     * Selector 14 is the executor worker; zza starts null, so toString shows the executor state
     * until a task is polled.
     */
    public zza(SequentialExecutor sequentialExecutor) {
        $r8$classId = 14;
        zzb = sequentialExecutor;
    }

    /**
     * The first parameter is not stored; the second becomes the argument and the third the target.
     */
    public zza(Object first, Object second, Object third, int classId) {
        $r8$classId = classId;
        zza = second;
        zzb = third;
    }

    /**
     * Stores only the argument and target with the given selector; zzc stays false.
     */
    public zza(Object argument, boolean flag, Object target, int classId) {
        $r8$classId = classId;
        zza = argument;
        zzb = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // i starts at 1 and is reused: the consent branch passes it to zznd, and the identity
        // branch clears it to 0 when nothing changed.
        int i = 1;
        switch ($r8$classId) {
            // Any exception, checked or not, fails the task instead of escaping; success completes
            // it with null.
            case 0:
                Context context = (Context) zza;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) zzb;
                try {
                    CronetProviderInstaller.zzc(context);
                    taskCompletionSource.setResult(null);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            // Picks zzam or zzak depending on whether entry.zzc.zza() is null; both first resolve
            // the entry's key to a target and drop the entry when no target exists.
            case 1:
                zzjd service = (zzjd) zzb;
                service.zza.zzZ$1();
                zzah entry = (zzah) zza;
                if (entry.zzc.zza() == null) {
                    zzpg processor = service.zza;
                    String key = entry.zza;
                    // A null key throws here, before the lookup.
                    zzae.checkNotNull(key);
                    zzr target = processor.zzaO(key);
                    if (target != null) {
                        processor.zzam(entry, target);
                        return;
                    }
                    return;
                }
                zzpg otherProcessor = service.zza;
                String otherKey = entry.zza;
                zzae.checkNotNull(otherKey);
                zzr otherTarget = otherProcessor.zzaO(otherKey);
                if (otherTarget != null) {
                    otherProcessor.zzak(entry, otherTarget);
                    return;
                }
                return;
            // Replies with a session id only when analytics storage consent is granted,
            // storage.zzp is false for the current time and the stored value is nonzero; every
            // other case replies null.
            case 2:
                zzcu sessionCallback = (zzcu) zza;
                NotificationCompat$Style sessionOwner = (zzlj) zzb;
                zzoc component = ((zzic) sessionOwner.mBuilder).zzj;
                zzic.zzO(component);
                zzic app = (zzic) component.mBuilder;
                zzhh storage = app.zzg;
                zzic.zzN(storage);
                Long sessionId = null;
                if (!storage.zzl().zzo(zzjk.ANALYTICS_STORAGE)) {
                    zzgu consentLog = app.zzh;
                    zzic.zzP(consentLog);
                    consentLog.zzi.zza("Analytics storage consent denied; will not get session id");
                } else {
                    zzic.zzN(storage);
                    app.zzm.getClass();
                    if (!storage.zzp(System.currentTimeMillis())) {
                        zzic.zzN(storage);
                        // A stored 0 counts as no session, so the callback then receives null
                        // rather than 0.
                        if (storage.zzl.zza() != 0) {
                            zzic.zzN(storage);
                            sessionId = Long.valueOf(storage.zzl.zza());
                        }
                    }
                }
                if (sessionId != null) {
                    zzpp responder = ((zzic) sessionOwner.mBuilder).zzk;
                    zzic.zzN(responder);
                    responder.zzam(sessionCallback, sessionId);
                    return;
                }
                // A RemoteException from the null reply is logged, not rethrown, because nothing
                // up the call stack waits for this result.
                try {
                    sessionCallback.zzb(null);
                    return;
                } catch (RemoteException e2) {
                    zzgu errorLog = ((zzic) sessionOwner.mBuilder).zzh;
                    zzic.zzP(errorLog);
                    errorLog.zzd.zzb(e2, "getSessionId failed with exception");
                    return;
                }
            // Forwards the Boolean argument, with true as the second argument.
            case 3:
                ((zzlj) zzb).zzas((Boolean) zza, true);
                return;
            // Replaces the stored DMA consent only when zzjl.zzu accepts the proposed source over
            // the stored one; otherwise it logs the proposed source and keeps the stored value.
            case 4:
                zzlj consentOwner = (zzlj) zzb;
                zzic consentApp = (zzic) consentOwner.mBuilder;
                zzhh consentStorage = consentApp.zzg;
                zzgu consentLogger = consentApp.zzh;
                zzic.zzN(consentStorage);
                consentStorage.zzg();
                consentStorage.zzg();
                // The preference is read when the task runs, so the comparison uses the value
                // current then, not the one current when the task was posted.
                zzaz storedConsent = zzaz.zzg(consentStorage.zzd().getString("dma_consent_settings", null));
                zzaz proposedConsent = (zzaz) zza;
                int proposedSource = proposedConsent.zzb;
                int storedSource = storedConsent.zzb;
                if (zzjl.zzu(proposedSource, storedSource)) {
                    SharedPreferences.Editor editor = consentStorage.zzd().edit();
                    editor.putString("dma_consent_settings", proposedConsent.zzc);
                    // apply writes to disk asynchronously, but later reads of these preferences
                    // already see the new string.
                    editor.apply();
                    zzic.zzP(consentLogger);
                    consentLogger.zzl.zzb(proposedConsent, "Setting DMA consent(FE)");
                    zzic currentApp = (zzic) consentOwner.mBuilder;
                    // When zzP is true the change goes out through zznd with i (1); otherwise a
                    // snapshot from zzah(false) is sent, but only if zzO holds, and nothing is
                    // sent if it does not.
                    if (currentApp.zzt().zzP()) {
                        zznl connection = currentApp.zzt();
                        connection.zzg();
                        connection.zzb$1();
                        connection.zzaf(new zznd(connection, i));
                        return;
                    }
                    zznl connection = currentApp.zzt();
                    connection.zzg();
                    connection.zzb$1();
                    if (connection.zzO()) {
                        zzr snapshot = connection.zzah(false);
                        connection.zzaf(new zzmh(connection, snapshot));
                        return;
                    }
                    return;
                }
                zzic.zzP(consentLogger);
                consentLogger.zzj.zzb(proposedSource, "Lower precedence consent source ignored, proposed source");
                return;
            // Installs the interceptor. Setting the same one again or setting one over null
            // passes; replacing a different existing one fails checkState.
            case 5:
                zzlj interceptorOwner = ((AppMeasurementDynamiteService) zzb).zza.zzo;
                zzic.zzO(interceptorOwner);
                Api interceptor = (Api) zza;
                interceptorOwner.zzg();
                interceptorOwner.zzb$1();
                Api currentInterceptor = interceptorOwner.zzd;
                if (interceptor != currentInterceptor) {
                    zzae.checkState("EventInterceptor already set.", currentInterceptor == null);
                }
                interceptorOwner.zzd = interceptor;
                return;
            // Does nothing below API level 30 (R). From R on, it queues the pending items, then
            // calls zzz$1 once however many were added.
            case 6:
                zzlj eventOwner = (zzlj) zza;
                eventOwner.zzg();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    List pending = (List) zzb;
                    zzhh triggerStorage = ((zzic) eventOwner.mBuilder).zzg;
                    zzic.zzN(triggerStorage);
                    SparseArray timestamps = triggerStorage.zzf();
                    Iterator iterator = pending.iterator();
                    while (iterator.hasNext()) {
                        zzoh item = (zzoh) iterator.next();
                        int itemId = item.zzc;
                        // An item is queued if its id has no stored timestamp or the stored time
                        // is below the item's zzb. With a stored 500, an item with 400 is skipped
                        // and one with 600 is queued.
                        if (!timestamps.contains(itemId) || ((Long) timestamps.get(itemId)).longValue() < item.zzb) {
                            eventOwner.zzy().add(item);
                        }
                    }
                    eventOwner.zzz$1();
                    return;
                }
                return;
            // Always stores the new value, but calls zzi$1 only when an earlier non-null value
            // differed. A first set from null, or an equal value, skips the call.
            case 7:
                zzic idApp = (zzic) ((zzlj) zza).mBuilder;
                zzgi identity = idApp.zzv();
                String newValue = (String) zzb;
                String oldValue = identity.zzo;
                if (oldValue == null || oldValue.equals(newValue)) {
                    i = 0;
                }
                identity.zzo = newValue;
                if (i != 0) {
                    idApp.zzv().zzi$1();
                    return;
                }
                return;
            // Without a bound service the screen is dropped after a log. A null screen is sent as
            // 0 and two nulls, together with the app package name.
            case 8:
                zznl screenClient = (zznl) zzb;
                zzgb binderService = screenClient.zzb;
                zzic screenApp = (zzic) screenClient.mBuilder;
                if (binderService == null) {
                    zzgu screenLog = screenApp.zzh;
                    zzic.zzP(screenLog);
                    screenLog.zzd.zza("Failed to send current screen to service");
                    return;
                }
                try {
                    zzlu screen = (zzlu) zza;
                    if (screen == null) {
                        binderService.zzl(0L, null, null, screenApp.zzc.getPackageName());
                    } else {
                        binderService.zzl(screen.zzc, screen.zza, screen.zzb, screenApp.zzc.getPackageName());
                    }
                    // Reached only after a successful send.
                    screenClient.zzae$1();
                    return;
                } catch (RemoteException e3) {
                    zzgu screenErrorLog = screenApp.zzh;
                    zzic.zzP(screenErrorLog);
                    screenErrorLog.zzd.zzb(e3, "Failed to send current screen to the service");
                    return;
                }
            case 9:
                ((zznf) zzb).zza.zzW((ComponentName) zza);
                return;
            // Clears the bound service, then reconnects at once for any error except code 7777,
            // which instead schedules a delayed retry.
            case 10:
                zznf connectionCallbacks = (zznf) zzb;
                zznl reconnectClient = connectionCallbacks.zza;
                reconnectClient.zzb = null;
                int errorCode = ((ConnectionResult) zza).zzb;
                if (errorCode != 7777) {
                    reconnectClient.zzag$1();
                    return;
                }
                // The scheduler is created once with a single thread and reused on later retries.
                if (reconnectClient.zze == null) {
                    reconnectClient.zze = Executors.newScheduledThreadPool(1);
                }
                // The delay in milliseconds comes from zzfy.zzZ, and the scheduled task receives
                // this runnable.
                reconnectClient.zze.schedule(new TenjinSDK$3(this, 2), ((Long) zzfy.zzZ.zzb(null)).longValue(), TimeUnit.MILLISECONDS);
                return;
            // Adds the task to a list on queueOwner, created on first use, then calls zzM;
            // duplicate tasks are kept.
            case 11:
                zzpg queueOwner = (zzpg) zza;
                queueOwner.zzZ$1();
                Runnable task = (Runnable) zzb;
                queueOwner.zzaW().zzg();
                if (queueOwner.zzq == null) {
                    queueOwner.zzq = new ArrayList<>();
                }
                queueOwner.zzq.add(task);
                queueOwner.zzM();
                return;
            // Logs completion, then passes the job parameters to the service's zzb.
            case 12:
                AdView$1 jobCallback = (AdView$1) zza;
                JobParameters jobParameters = (JobParameters) zzb;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((zznp) (Service) jobCallback.this$0).zzb(jobParameters);
                return;
            case 13:
                ViewDragHelper viewDragHelper = ((SwipeDismissBehavior) zzb).viewDragHelper;
                // The runnable reposts itself each animation frame while the drag helper is still
                // settling, and stops when settling ends or no helper exists. A settle that ends a
                // dismiss then tells the listener, which removes the view.
                if (viewDragHelper == null || !viewDragHelper.continueSettling()) {
                    SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior) zzb).listener;
                    // The listener is called only when zzc is set and a listener exists; otherwise
                    // settling simply stops.
                    if (zzc && listener != null) {
                        listener.onDismiss((View) zza);
                    }
                    return;
                }
                ((View) zza).postOnAnimation(this);
                return;
            // workOnQueue logs RuntimeExceptions itself, so only Errors reach here. They reset the
            // state to 1, which toString shows as IDLE, under the queue lock, so the state stops
            // reading RUNNING (4), and the Error is then rethrown.
            case 14:
                try {
                    workOnQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialExecutor) zzb).queue) {
                        ((SequentialExecutor) zzb).workerRunningState = 1;
                    }
                    throw e;
                }
            case 15:
                g.c((WebView) zza, (String) zzb);
                return;
            // Only the exact result already_exists shows the exists text; any other result shows
            // the generic failure text. The dialog then moves to state 2.
            case 16:
                String result = (String) zza;
                zzdhw dialog = (zzdhw) zzb;
                LocalizeModel localizeModel = (LocalizeModel) dialog.zzb;
                TextView textView = (TextView) dialog.zzo;
                if (result.equals("already_exists")) {
                    textView.setText(localizeModel.getText("credit_post_already_exists"));
                } else {
                    textView.setText(localizeModel.getText("credit_post_fail_body"));
                }
                dialog.setState(2);
                return;
            // Every path finishes the share request: directly when there is no image or the
            // requester is destroyed, and otherwise through the finally block, whether the chooser
            // starts or fails.
            case 17:
                Uri uri = (Uri) zza;
                ShareImageScanListener shareRequest = (ShareImageScanListener) zzb;
                Intent intent = shareRequest.intent;
                long requestId = shareRequest.requestId;
                RequesterImpl requesterImpl = shareRequest.requester;
                if (uri == null) {
                    RequesterImpl.finishShareImage((int) requestId);
                    return;
                } else if (requesterImpl.isDestroyed) {
                    RequesterImpl.finishShareImage((int) requestId);
                    return;
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The MIME type is always PNG, whatever the image's actual format.
                    intent.setType("image/png");
                    try {
                        RuntimeView runtimeView = requesterImpl.delegate;
                        Intent chooser = Intent.createChooser(intent, "Share");
                        runtimeView.activity.startActivity(chooser);
                        return;
                    } catch (Exception e4) {
                        Log.e("RequesterImpl", "startActivity failed: " + e4);
                        FirebaseCrashlytics.getInstance().recordException(e4);
                        return;
                    } finally {
                        RequesterImpl.finishShareImage((int) requestId);
                    }
                }
            case 18:
                ((ScarAdapter) zzb)._currentAdReference.show((Activity) zza);
                return;
            // Reports non-empty signals as a JSON object string. With no signals, an error string
            // is reported as a failure, and a null error is reported as success with an empty
            // string.
            case 19:
                ISignalCollectionListener listener = (ISignalCollectionListener) zza;
                ShopServiceHelper collector = (ShopServiceHelper) zzb;
                HashMap signals = (HashMap) collector.getResolve();
                if (signals.size() > 0) {
                    JSONObject json = new JSONObject(signals);
                    listener.onSignalsCollected(json.toString());
                    return;
                }
                String error = (String) collector.getSelf();
                if (error == null) {
                    listener.onSignalsCollected("");
                    return;
                } else {
                    listener.onSignalsCollectionFailed(error);
                    return;
                }
            // Resumes the continuation on the current thread without dispatching; this branch and
            // the next keep the continuation and the dispatcher in opposite fields.
            case 20:
                ((CancellableContinuationImpl) zzb).resumeUndispatched((ExecutorCoroutineDispatcherImpl) zza);
                return;
            case 21:
                ((CancellableContinuationImpl) zza).resumeUndispatched((HandlerContext) zzb);
                return;
            // Drains tasks from the limited dispatcher on this worker. A throwable from a task
            // goes to the coroutine exception handler so the loop continues, and the worker
            // returns once obtainTaskOrDeallocateWorker has no task left.
            default:
                LimitedDispatcher limitedDispatcher = (LimitedDispatcher) zzb;
                CoroutineDispatcher coroutineDispatcher = limitedDispatcher.dispatcher;
                int count = 0;
                while (true) {
                    try {
                        ((Runnable) zza).run();
                    } catch (Throwable th) {
                        JobKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                    }
                    Runnable next = limitedDispatcher.obtainTaskOrDeallocateWorker();
                    if (next != null) {
                        zza = next;
                        count++;
                        // Yield back to the dispatcher after a batch of tasks when it needs a dispatch.
                        if (count >= 16) {
                            // From the 16th task on, each step checks the dispatcher. When it
                            // needs a dispatch, this runnable is posted again with zza already
                            // holding the next task, so that task runs first in the next round;
                            // the count lives only for this call.
                            if (coroutineDispatcher.isDispatchNeeded(limitedDispatcher)) {
                                coroutineDispatcher.dispatch(limitedDispatcher, this);
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                }
        }
    }

    /**
     * Only the executor worker gets a custom string: the running task if one is held, otherwise
     * the state name. 1 is IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, and any other value prints null.
     */
    @Override
    public String toString() {
        switch (this.$r8$classId) {
            case 14:
                Runnable runnable = (Runnable) this.zza;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + String.valueOf(runnable) + "}";
                }
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                int i = ((SequentialExecutor) this.zzb).workerRunningState;
                sb.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE");
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Runs queued tasks one at a time until the queue is empty. It holds the queue lock only to
     * claim the worker and poll, never while a task runs.
     */
    public void workOnQueue() {
        boolean workerStarted = false;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque queue = ((SequentialExecutor) this.zzb).queue;
                synchronized (queue) {
                    if (!workerStarted) {
                        SequentialExecutor sequentialExecutor = (SequentialExecutor) this.zzb;
                        // Another worker is already running the queue.
                        if (sequentialExecutor.workerRunningState == 4) {
                            break;
                        }
                        // The run count rises once per call, on the first pass, when this worker
                        // claims the queue.
                        sequentialExecutor.workerRunCount++;
                        sequentialExecutor.workerRunningState = 4;
                        workerStarted = true;
                    }
                    // An empty poll sets state 1 in the same lock hold, so there is no gap between
                    // finding the queue empty and marking the worker idle.
                    this.zza = (Runnable) ((SequentialExecutor) this.zzb).queue.poll();
                    if (this.zza == null) {
                        ((SequentialExecutor) this.zzb).workerRunningState = 1;
                        break;
                    }
                }
                // Clears the interrupt flag before each task, so one task's interrupt does not
                // carry over to the next, and remembers it for the end.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.zza).run();
                } catch (RuntimeException e) {
                    // RuntimeExceptions are logged and the loop moves to the next task; Errors
                    // propagate to run(), which resets the state.
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + this.zza, e);
                } finally {
                    // Cleared so that toString stops naming a finished task.
                    this.zza = null;
                }
            }
        } finally {
            // Restore the interrupt flag cleared while running tasks.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
