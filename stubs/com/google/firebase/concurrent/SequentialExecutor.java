// Stand-in for Firebase SequentialExecutor: queues tasks and runs them one by one on a zza worker.
package com.google.firebase.concurrent;

import com.google.android.gms.net.zza;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class SequentialExecutor implements Executor {
    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int workerRunningState = 1;
    public long workerRunCount;
    private final Executor executor;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (workerRunningState != 1) {
                return;
            }
            workerRunningState = 2;
        }
        // A throwing executor.execute leaves the task queued here; the library's version removes
        // it before rethrowing.
        executor.execute(new zza(this));
        synchronized (queue) {
            if (workerRunningState == 2) {
                workerRunningState = 3;
            }
        }
    }
}
