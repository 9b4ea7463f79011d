// Stand-in for Google's transport event store: keeps persisted events with their context in memory.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.util.Pair;
import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import java.util.ArrayList;
import java.util.List;

public class SQLiteEventStore {
    public final List<Pair<AutoValue_TransportContext, AutoValue_EventInternal>> events = new ArrayList<>();

    /**
     * Keeps events in memory; the real store writes SQLite rows.
     */
    public void persist(AutoValue_TransportContext context, AutoValue_EventInternal event) {
        events.add(Pair.create(context, event));
    }
}
