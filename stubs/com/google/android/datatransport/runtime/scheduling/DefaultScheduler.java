// Stand-in for Google's transport scheduler: holds the executor and stores it schedules with.
package com.google.android.datatransport.runtime.scheduling;

import androidx.core.util.AtomicFile;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import java.util.concurrent.Executor;

/**
 * Has no schedule method, unlike the transport runtime's DefaultScheduler, which runs sends on its
 * executor.
 */
public class DefaultScheduler {
    public final Executor executor;
    public final MetadataBackendRegistry backendRegistry;
    public final AtomicFile workScheduler;
    public final SQLiteEventStore eventStore;
    public final SQLiteEventStore guard;

    public DefaultScheduler(Executor executor, MetadataBackendRegistry backendRegistry, AtomicFile workScheduler,
            SQLiteEventStore eventStore, SQLiteEventStore guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
