/*
 * Routes a dialog button click to one of five actions, chosen by classId, and each action reads
 * target as a different type. The actions are: resolving a holder's callback with null, storing
 * the clicked button index, calling zzb on a zzat, opening a fixed support page through zzs.zzZ,
 * or resolving a zzdhw's report handler with null.
 */
package com.fenroren.tsugunai

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import com.google.android.gms.ads.internal.util.zzat
import com.google.android.gms.ads.internal.util.zzaw
import com.google.android.gms.ads.internal.util.zzs
import com.google.android.gms.internal.ads.zzdhw
import java.util.concurrent.atomic.AtomicInteger

class RuntimeViewDialogClick(val target: Any, val classId: Int) : DialogInterface.OnClickListener {

    /**
     * Ignores the zzaw argument; classId 3 makes target the context that is used to open the page.
     */
    constructor(zzaw: zzaw, context: Context) : this(context, 3)

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (classId) {
            0 -> {
                val holder = target as DialogResolveHolder
                val resolve = holder.resolve as RuntimeViewCallback
                resolve.invoke(null)
            }
            1 -> {
                (target as AtomicInteger).set(which)
            }
            2 -> {
                (target as zzat).zzb()
            }
            3 -> {
                zzs.zzZ(target as Context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"))
            }
            else -> {
                val handleReportResult = (target as zzdhw).zzg as ReportResultHandler
                handleReportResult.invoke(null)
            }
        }
    }
}
