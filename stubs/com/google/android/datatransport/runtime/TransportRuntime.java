// Stand-in for Google's transport runtime: its scheduler and event/uptime clocks.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

public class TransportRuntime {
    public final DefaultScheduler scheduler;
    public final Clock eventClock;
    public final Clock uptimeClock;

    public TransportRuntime(DefaultScheduler scheduler, Clock eventClock, Clock uptimeClock) {
        this.scheduler = scheduler;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
    }

    public interface Clock {
        long getTime();
    }
}
