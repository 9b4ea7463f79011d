package com.fenroren.tsugunai

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import com.google.android.gms.ads.internal.util.zzat
import com.google.android.gms.ads.internal.util.zzaw
import com.google.android.gms.ads.internal.util.zzs
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.internal.ads.zzdhw
import java.util.concurrent.atomic.AtomicInteger

/**
 * The listener's action is picked by classId. target must have the type that case casts to, or the
 * click fails with ClassCastException.
 */
class RuntimeViewDialogClick(val target: Any, val classId: Int) : DialogInterface.OnClickListener {

    /**
     * The first argument is not stored; the context becomes the target for case 3.
     */
    constructor(zzaw: zzaw, context: Context) : this(context, 3)

    override fun onClick(di: DialogInterface, i: Int) {
        when (classId) {
            0 -> {
                val t = target as DialogResolveHolder
                val resolve = t.resolve as RuntimeViewCallback
                resolve.invoke(null)
            }
            1 -> {
                val t = target as AtomicInteger
                // Records which button was clicked.
                t.set(i)
            }
            2 -> {
                val t = target as zzat
                t.zzb()
            }
            3 -> {
                val zzd = zzt.zza.zzd
                val t = target as Context
                zzs.zzZ(t, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"))
            }
            else -> {
                val handleReportResult = (target as zzdhw).zzg as ReportResultHandler
                handleReportResult.invoke(null)
            }
        }
    }
}
