// Stand-in for kotlinx.coroutines' catch collector: forwards values; with a stop test, aborts at the first value failing it.
package kotlinx.coroutines.flow

import androidx.datastore.core.`DataStoreImpl$data$1$2`
import kotlinx.coroutines.flow.internal.AbortFlowException

class `FlowKt__ErrorsKt$catchImpl$2`(
    private val keepGoing: `DataStoreImpl$data$1$2`?,
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    constructor(id: Int, collector: FlowCollector<Any?>, extra: Any?) : this(null, collector)

    override suspend fun emit(value: Any?) {
        if (keepGoing != null && !keepGoing.invoke(value)) throw AbortFlowException(this)
        collector.emit(value)
    }
}
