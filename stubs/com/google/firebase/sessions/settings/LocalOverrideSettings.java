// Stand-in for Firebase Sessions LocalOverrideSettings: settings read from the app's Context.
package com.google.firebase.sessions.settings;

import android.content.Context;

public class LocalOverrideSettings {
    public final Context context;

    /**
     * This stub only keeps the context, while the Firebase class reads its settings from the app's
     * manifest metadata.
     */
    public LocalOverrideSettings(Context context) {
        this.context = context;
    }
}
