// Stand-in for Firebase sessions' application info.
package com.google.firebase.sessions;

public class ApplicationInfo {
}
