// Stand-in for the transport runtime's Dagger factory.
package com.google.android.datatransport.runtime.dagger.internal;

public interface Factory<T> {
    T get();
}
