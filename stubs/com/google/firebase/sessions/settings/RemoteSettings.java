// Stand-in for Firebase sessions' remote settings: keeps what it was built with.
package com.google.firebase.sessions.settings;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.sessions.ApplicationInfo;
import com.google.firebase.sessions.TimeProviderImpl;

/**
 * This stub only holds its parts, while the Firebase class also fetches, caches and answers
 * settings.
 */
public class RemoteSettings {
    public final TimeProviderImpl timeProvider;
    public final FirebaseInstallationsApi installations;
    public final ApplicationInfo appInfo;
    public final RemoteSettingsFetcher fetcher;
    public final SettingsCacheImpl cache;

    public RemoteSettings(TimeProviderImpl timeProvider, FirebaseInstallationsApi installations,
            ApplicationInfo appInfo, RemoteSettingsFetcher fetcher, SettingsCacheImpl cache) {
        this.timeProvider = timeProvider;
        this.installations = installations;
        this.appInfo = appInfo;
        this.fetcher = fetcher;
        this.cache = cache;
    }
}
