// Stand-in for Firebase sessions' settings cache.
package com.google.firebase.sessions.settings;

public class SettingsCacheImpl {
}
