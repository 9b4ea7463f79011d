// Stand-in for Google's transport context: a backend name and priority; withPriority makes a copy.
package com.google.android.datatransport.runtime;

public class AutoValue_TransportContext {
    public final String backendName;
    public final int priority;

    public AutoValue_TransportContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public AutoValue_TransportContext withPriority(int priority) {
        return new AutoValue_TransportContext(backendName, priority);
    }
}
