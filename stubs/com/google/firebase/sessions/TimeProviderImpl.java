// Stand-in for Firebase sessions' time provider.
package com.google.firebase.sessions;

public class TimeProviderImpl {
}
