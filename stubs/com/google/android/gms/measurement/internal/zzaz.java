// Stand-in for the analytics SDK's DMA consent settings: source in zzb, stored form "source;settings" in zzc.
package com.google.android.gms.measurement.internal;

public class zzaz {
    public final int zzb;
    public final String zzc;

    public zzaz(int source, String settings) {
        zzb = source;
        zzc = source + ";" + settings;
    }

    public static zzaz zzg(String stored) {
        if (stored == null) {
            return new zzaz(100, "");
        }
        int i = stored.indexOf(';');
        return new zzaz(Integer.parseInt(stored.substring(0, i)), stored.substring(i + 1));
    }

    @Override
    public String toString() {
        return zzc;
    }
}
