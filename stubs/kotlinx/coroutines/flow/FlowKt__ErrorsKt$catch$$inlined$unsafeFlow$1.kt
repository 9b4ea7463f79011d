// Stand-in for the flow kotlinx.coroutines' catch operator builds: upstream failures go to the action.
package kotlinx.coroutines.flow

import java.util.concurrent.CancellationException

class `FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1`(
    private val upstream: Flow<Any?>,
    private val action: suspend FlowCollector<Any?>.(Throwable) -> Unit
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            upstream.collect(collector)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            collector.action(e)
        }
    }
}
