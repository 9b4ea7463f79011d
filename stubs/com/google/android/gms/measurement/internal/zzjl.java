// Stand-in for the analytics SDK's consent state: a type is granted unless stored as false.
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;

public class zzjl {
    private final SharedPreferences prefs;

    public zzjl(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static boolean zzu(int proposedSource, int storedSource) {
        return proposedSource <= storedSource;
    }

    public boolean zzo(zzjk type) {
        return prefs.getBoolean(type.name(), true);
    }
}
