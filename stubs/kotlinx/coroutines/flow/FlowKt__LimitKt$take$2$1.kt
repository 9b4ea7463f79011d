// Stand-in for kotlinx.coroutines' take collector: forwards mapped values, aborts after count of them.
package kotlinx.coroutines.flow

import com.google.android.gms.internal.ads.zzgal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class `FlowKt__LimitKt$take$2$1`(
    private val taken: Ref.BooleanRef,
    private val collector: FlowCollector<Any?>,
    private val transform: zzgal,
    private val count: Int
) : FlowCollector<Any?> {
    private var consumed = 0

    override suspend fun emit(value: Any?) {
        taken.element = true
        collector.emit(transform.zza(value))
        if (++consumed >= count) throw AbortFlowException(this)
    }
}
