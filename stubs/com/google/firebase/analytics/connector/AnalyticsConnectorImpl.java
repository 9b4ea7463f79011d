// Stand-in for Firebase AnalyticsConnectorImpl: records each logged event as {origin, name, params}.
package com.google.firebase.analytics.connector;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsConnectorImpl {
    public final List<Object[]> events = new ArrayList<>();

    public void logEvent(String origin, Bundle params, String name) {
        events.add(new Object[] {origin, name, params});
    }
}
