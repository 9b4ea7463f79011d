// Stand-in for kotlinx.coroutines ExecutorCoroutineDispatcherImpl: dispatches blocks to its executor.
package kotlinx.coroutines;

import java.util.concurrent.Executor;

public class ExecutorCoroutineDispatcherImpl extends CoroutineDispatcher {
    private final Executor executor;

    public ExecutorCoroutineDispatcherImpl(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(Object context, Runnable block) {
        // A rejected block throws to the caller in this stub, while kotlinx.coroutines cancels the
        // job and hands the block to Dispatchers.IO.
        executor.execute(block);
    }
}
