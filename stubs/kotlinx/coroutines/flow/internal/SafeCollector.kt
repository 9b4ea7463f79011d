// Stand-in for kotlinx.coroutines SafeCollector: forwards values emitted from the collecting coroutine only.
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SafeCollector(
    private val collector: FlowCollector<Any?>,
    private val collectContext: CoroutineContext
) : FlowCollector<Any?> {
    @JvmField
    var released = false

    override suspend fun emit(value: Any?) {
        check(coroutineContext == collectContext) { "Flow invariant is violated: emission from another coroutine" }
        collector.emit(value)
    }

    /**
     * This stub only sets the flag, unlike kotlinx.coroutines, which releases the intercepted
     * continuation.
     */
    fun releaseIntercepted() {
        released = true
    }
}
