/*
 * Packs twelve unrelated deferred actions into one Runnable. Each constructor stores a selector in
 * $r8$classId, a target object in val$callback and an integer in val$reason. run() switches on the
 * selector, casts the target to the type that branch expects and passes it the integer. The
 * integer means something different in each branch: an error code, an init result, a notification
 * id, a retry count, a visibility value or a list position. Any selector outside 0 to 10 falls to
 * the default branch, which scrolls a MaterialCalendar's recycler view.
 */
package androidx.core.provider;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.core.content.res.CamUtils;
import androidx.emoji2.text.EmojiCompat$InitCallback;
import androidx.work.impl.foreground.SystemForegroundService;

import com.facebook.ads.AdView$1;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.internal.ads.zzaxw;
import com.google.android.gms.internal.ads.zzbbc;
import com.google.android.gms.internal.ads.zzbiu;
import com.google.android.gms.internal.ads.zzcfw;
import com.google.android.gms.internal.ads.zzcgg;
import com.google.android.gms.internal.ads.zzchk;
import com.google.android.gms.internal.ads.zzci;
import com.google.android.gms.internal.ads.zzdh;
import com.google.android.gms.internal.ads.zzdm;
import com.google.android.gms.internal.ads.zzdyq;
import com.google.android.gms.internal.ads.zzff;
import com.google.android.gms.internal.ads.zzfp;
import com.google.android.gms.internal.ads.zzgjs;
import com.google.android.gms.internal.ads.zzjt;
import com.google.android.gms.internal.ads.zzjw;
import com.google.android.gms.internal.ads.zzln;
import com.google.android.gms.internal.ads.zznx;
import com.google.android.gms.internal.ads.zzpk;
import com.google.android.gms.internal.ads.zzvc;
import com.google.android.material.datepicker.MaterialCalendar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackWrapper$2 implements Runnable {
    /**
     * The caller picks the selector, so o must be of the type that branch casts to in run(), or
     * run() throws ClassCastException.
     */
    public CallbackWrapper$2(int i, int classId, Object o) {
        $r8$classId = classId;
        val$callback = o;
        val$reason = i;
    }

    /**
     * Always selects case 9; the boolean argument is ignored.
     */
    public CallbackWrapper$2(zzln owner, int i, boolean flag) {
        $r8$classId = 9;
        val$callback = owner;
        val$reason = i;
    }

    /**
     * Selects case 1 and copies the list, so later changes to the caller's list do not change
     * which callbacks run; a null list fails at the check with the given message.
     */
    public CallbackWrapper$2(List list, int i, Throwable error) {
        $r8$classId = 1;
        Intrinsics.checkNotNull(list, "initCallbacks cannot be null");
        val$callback = new ArrayList< >(list);
        val$reason = i;
    }

    /**
     * Fixed at construction; decides which branch run() takes.
     */
    public final int $r8$classId;
    public final Object val$callback;
    public final int val$reason;

    public final void run() {
        int index = 0;
        switch ($r8$classId) {
        case 0:
            AdView$1 holder = (AdView$1) val$callback;
            int errorCode = val$reason;
            CamUtils camUtils = (CamUtils) holder.this$0;
            // With no target set, the error code is dropped instead of throwing.
            if (camUtils != null) {
                camUtils.onFontRetrievalFailed(errorCode);
            }
            return;

        case 1:
            ArrayList list = (ArrayList) val$callback;
            int size = list.size();
            // Only a reason of exactly 1 calls onInitialized on each callback; any other value
            // only dereferences each element, so no callback is notified.
            if (val$reason != 1) {
                for (; index < size; index++) {
                    ((EmojiCompat$InitCallback) list.get(index)).getClass();
                }
            } else {
                for (; index < size; index++) {
                    ((EmojiCompat$InitCallback) list.get(index)).onInitialized();
                }
            }
            return;

        case 2:
            ((SystemForegroundService) val$callback).mNotificationManager.cancel(val$reason);
            return;

        case 3:
            ((zabq) val$callback).zaI(val$reason);
            return;

        case 4:
            // Fetches the info after a delay and schedules another attempt while it is incomplete.
            int attempt = val$reason;
            zzbbc state = (zzbbc) val$callback;
            // Attempt n waits n seconds first, e.g. attempt 3 sleeps 3000 ms; attempt 0 runs at
            // once.
            if (attempt > 0) {
                try {
                    Thread.sleep(attempt * 1000);
                } catch (InterruptedException e) {
                }
            }
            zzaxw info;
            // Any failure while reading package info or building the result leaves info null,
            // which the check below treats as incomplete.
            try {
                Context context = state.zza;
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                info = zzdh.zza(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
            } catch (Throwable e) {
                info = null;
            }
            // Stored even when null, so state.zzk always holds the latest attempt's result.
            state.zzk = info;
            // Retries only while attempt is below 4, so one chain makes at most five fetches,
            // attempts 0 to 4. It retries when info is null or any of the listed checks fails.
            if (attempt < 4 && (info == null || !info.zza()
                    || info.zzb().equals("0000000000000000000000000000000000000000000000000000000000000000")
                    || !info.zzg() || !info.zzh().zza() || info.zzh().zzb() == -2L)) {
                int nextAttempt = attempt + 1;
                // No retry is submitted unless state.zzb is set; the new task carries attempt + 1
                // and runs this case again.
                if (state.zzb) {
                    Future future = state.zzd.submit(new CallbackWrapper$2(nextAttempt, 4, state));
                    if (nextAttempt == 0) {
                        state.zzl = future;
                    }
                }
            }
            return;

        case 5:
            zzbiu bridge = (zzbiu) val$callback;
            int navCount = val$reason;
            zzdyq zzd = bridge.zzd;
            if (zzd != null) {
                zzfp event = zzd.zza();
                event.zzc("action", "cct_nav");
                // The count is logged as a decimal string, e.g. 3 becomes "3".
                event.zzc("cct_navs", String.valueOf(navCount));
                event.zzd();
            }
            return;

        case 6:
            zzcfw view = (zzcfw) val$callback;
            int visibility = val$reason;
            zzcgg zzr = view.zzr;
            // The visibility change is forwarded only when a listener is attached.
            if (zzr != null) {
                zzr.onWindowVisibilityChanged(visibility);
            }
            return;

        case 7:
            zzchk view2 = (zzchk) val$callback;
            int visibility2 = val$reason;
            zzcgg zzg = view2.zzg;
            if (zzg != null) {
                zzg.onWindowVisibilityChanged(visibility2);
            }
            return;

        case 8:
            ((zzgjs) val$callback).zzh(val$reason + 1);
            return;

        case 9:
            zzln owner = (zzln) val$callback;
            int position = val$reason;
            // position indexes owner.zzb, so an out-of-range value throws here before any event is
            // sent.
            int zzb = ((zzvc) owner.zzb[position].zza).zzb;
            zzpk zzw = owner.zzw;
            zzw.zzY(zzw.zzaf(), 1033, new zznx(7));
            return;

        case 10:
            zzfp owner2 = (zzfp) val$callback;
            int position2 = val$reason;
            zzjw zzjw1 = (zzjw) owner2.zzb;
            zzjt zzjt1 = new zzjt(position2);
            zzdm zzB = zzjw1.zza.zzB;
            zzff zzb1 = (zzff) zzB.zzb;
            // Compares the current thread's looper with the looper that owns zzb1.zzb before zzB's
            // state is touched.
            zzdh.zzi(Looper.myLooper() == zzb1.zzb.getLooper());
            zzB.zzf++;
            zzci zzci1 = new zzci(22, zzB, zzjt1);
            zzff zza1 = (zzff) zzB.zza;
            // The task is queued only while the target looper's thread is alive; otherwise it is
            // dropped, but zzf stays incremented.
            if (zza1.zzb.getLooper().getThread().isAlive()) {
                zza1.zzm(zzci1);
            }
            Integer zzd2 = (Integer) zzB.zzd;
            zzB.zzh(position2);
            return;

        default:
            ((MaterialCalendar) val$callback).recyclerView.smoothScrollToPosition(val$reason);
            return;
        }
    }
}
