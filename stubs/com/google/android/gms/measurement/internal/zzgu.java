// Stand-in for the analytics SDK's logger: each channel keeps its messages.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public class zzgu {
    public final Channel zzd = new Channel();
    public final Channel zzi = new Channel();
    public final Channel zzj = new Channel();
    public final Channel zzl = new Channel();

    public static class Channel {
        public final List<String> messages = new ArrayList<>();

        public void zza(String message) {
            messages.add(message);
        }

        public void zzb(Object arg, String message) {
            messages.add(message + ": " + arg);
        }
    }
}
