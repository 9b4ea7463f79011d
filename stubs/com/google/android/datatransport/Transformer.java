// Stand-in for Google's transport payload transformer.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
