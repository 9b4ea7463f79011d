// Stand-in for Firebase sessions' remote settings fetcher.
package com.google.firebase.sessions.settings;

public class RemoteSettingsFetcher {
}
