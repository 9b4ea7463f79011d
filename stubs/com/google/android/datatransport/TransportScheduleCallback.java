// Stand-in for Google's transport callback: told when an event is scheduled (null) or failed.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
