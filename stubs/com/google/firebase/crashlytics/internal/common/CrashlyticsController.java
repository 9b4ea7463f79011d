// Stand-in for Firebase CrashlyticsController: records its steps in calls; sends reports on a worker.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CrashlyticsController {
    public final List<String> calls = new ArrayList<>();
    public final Coordinator reportingCoordinator = new Coordinator();
    public final Workers crashlyticsWorkers = new Workers();
    public final TaskCompletionSource<Void> unsentReportsHandled = new TaskCompletionSource<>();

    public static void _access$800(CrashlyticsController controller) {
        controller.calls.add("access$800");
    }

    public class Coordinator {
        public void sendReports(Object sessionId, Executor executor) {
            executor.execute(() -> calls.add("sendReports"));
        }
    }

    public static class Workers {
        /**
         * Runs tasks inline here; Crashlytics' common worker runs them on a background thread.
         */
        public final Executor common = Runnable::run;
    }
}
