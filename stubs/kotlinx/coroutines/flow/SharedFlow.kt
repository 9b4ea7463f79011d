// Stand-in for kotlinx.coroutines SharedFlow: a hot flow whose collect never completes normally.
package kotlinx.coroutines.flow

interface SharedFlow<T> : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing
}
