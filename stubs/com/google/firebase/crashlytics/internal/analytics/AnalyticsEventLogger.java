// Stand-in for Firebase Crashlytics AnalyticsEventLogger: logs one analytics event bundle.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle params);
}
