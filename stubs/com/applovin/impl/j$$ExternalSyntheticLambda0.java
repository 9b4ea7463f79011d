// Stand-in for a shrunk Runnable: persists an event for its context in the scheduler's store, then reports success.
package com.applovin.impl;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

public class j$$ExternalSyntheticLambda0 implements Runnable {
    private final DefaultScheduler scheduler;
    private final AutoValue_TransportContext context;
    private final TransportScheduleCallback callback;
    private final AutoValue_EventInternal event;

    public j$$ExternalSyntheticLambda0(DefaultScheduler scheduler, AutoValue_TransportContext context,
            TransportScheduleCallback callback, AutoValue_EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        // kind is ignored and the event goes straight to the store. Datatransport's
        // DefaultScheduler first looks up the backend, failing the callback if there is none, and
        // also schedules upload work.
        scheduler.eventStore.persist(context, event);
        callback.onSchedule(null);
    }
}
