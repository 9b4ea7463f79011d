// Stand-in for Google Play services' Preconditions: null and state checks.
package com.google.android.gms.common.internal;

public class zzae {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
