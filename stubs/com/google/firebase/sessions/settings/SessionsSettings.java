// Stand-in for Firebase sessions' settings.
package com.google.firebase.sessions.settings;

public class SessionsSettings {
}
