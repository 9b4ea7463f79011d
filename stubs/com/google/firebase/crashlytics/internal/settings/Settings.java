// Stand-in for Firebase Crashlytics Settings: the app settings handed to startup continuations.
package com.google.firebase.crashlytics.internal.settings;

public class Settings {
}
