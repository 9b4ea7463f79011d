// Stand-in for kotlinx.coroutines FlowCollector: receives a flow's values.
package kotlinx.coroutines.flow

fun interface FlowCollector<T> {
    suspend fun emit(value: T)
}
