// Stand-in for a kotlinx.coroutines limit-operator collector: marks that a value came and forwards it mapped.
package kotlinx.coroutines.flow

import com.google.android.gms.internal.ads.zzgal
import kotlin.jvm.internal.Ref

class `FlowKt__LimitKt$take$2$1`(
    private val taken: Ref.BooleanRef,
    private val collector: FlowCollector<Any?>,
    private val transform: zzgal,
    id: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        taken.element = true
        collector.emit(transform.zza(value))
    }
}
