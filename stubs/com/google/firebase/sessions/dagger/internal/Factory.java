// Stand-in for Firebase sessions' Dagger factory.
package com.google.firebase.sessions.dagger.internal;

/**
 * This stub does not extend Provider, while Dagger's Factory is a Provider.
 */
public interface Factory<T> {
    T get();
}
