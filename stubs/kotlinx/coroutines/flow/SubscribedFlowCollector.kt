// Stand-in for kotlinx.coroutines SubscribedFlowCollector: forwards values; onSubscription runs the action.
package kotlinx.coroutines.flow

class SubscribedFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val action: suspend FlowCollector<Any?>.() -> Unit
) : FlowCollector<Any?> {
    /**
     * This stub runs the action straight on the collector, while kotlinx.coroutines runs it
     * through a SafeCollector and then also calls onSubscription on a nested
     * SubscribedFlowCollector.
     */
    suspend fun onSubscription() = collector.action()

    override suspend fun emit(value: Any?) = collector.emit(value)
}
