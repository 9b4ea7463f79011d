// Stand-in for Google Mobile Ads' client logger: keeps logged messages in memory.
package com.google.android.gms.ads.internal.util.client;

import java.util.ArrayList;
import java.util.List;

public class zzo {
    public static final List<String> logs = new ArrayList<>();

    public static void zzf(String message) {
        logs.add(message);
    }

    public static void zzi(String message) {
        logs.add(message);
    }

    public static void zzg(String message, Throwable th) {
        logs.add(message + th);
    }
}
