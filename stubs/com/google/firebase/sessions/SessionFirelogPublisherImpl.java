// Stand-in for Firebase sessions' event publisher: keeps what it was built with.
package com.google.firebase.sessions;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.sessions.settings.SessionsSettings;
import kotlin.coroutines.CoroutineContext;

/**
 * This stub only records its arguments, while the Firebase class also publishes session events,
 * and it has no method for that.
 */
public class SessionFirelogPublisherImpl {
    public final FirebaseApp firebaseApp;
    public final FirebaseInstallationsApi installations;
    public final SessionsSettings settings;
    public final EventGDTLogger logger;
    public final CoroutineContext context;

    public SessionFirelogPublisherImpl(FirebaseApp firebaseApp, FirebaseInstallationsApi installations,
            SessionsSettings settings, EventGDTLogger logger, CoroutineContext context) {
        this.firebaseApp = firebaseApp;
        this.installations = installations;
        this.settings = settings;
        this.logger = logger;
        this.context = context;
    }
}
