// Stand-in for kotlinx.coroutines LimitedDispatcher: a task queue drained by workers on its dispatcher.
package kotlinx.coroutines.internal;

import java.util.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * This stub is not a CoroutineDispatcher and has no dispatch, while the kotlinx.coroutines class
 * is one and starts workers as tasks are dispatched.
 */
public class LimitedDispatcher {
    public final CoroutineDispatcher dispatcher;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int runningWorkers;

    public LimitedDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public synchronized Runnable obtainTaskOrDeallocateWorker() {
        Runnable task = queue.poll();
        if (task == null) {
            runningWorkers--;
        }
        return task;
    }
}
