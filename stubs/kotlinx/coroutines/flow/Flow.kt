// Stand-in for kotlinx.coroutines Flow: a cold stream that emits to the collector given to collect.
package kotlinx.coroutines.flow

interface Flow<T> {
    suspend fun collect(collector: FlowCollector<T>)
}
