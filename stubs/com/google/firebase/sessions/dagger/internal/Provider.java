// Stand-in for Firebase sessions' Dagger provider.
package com.google.firebase.sessions.dagger.internal;

public interface Provider<T> {
    T get();
}
