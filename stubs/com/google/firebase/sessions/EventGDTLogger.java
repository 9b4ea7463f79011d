// Stand-in for Firebase sessions' event logger.
package com.google.firebase.sessions;

public class EventGDTLogger {
}
