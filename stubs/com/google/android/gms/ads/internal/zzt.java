// Stand-in for Google Mobile Ads' internal singleton: its utilities (zzd) and error reporter (zzi).
package com.google.android.gms.ads.internal;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class zzt {
    public static final zzt zza = new zzt();
    public final Util zzd = new Util();
    public final Reporter zzi = new Reporter();

    public static class Util {
        public String zze(Context context, String version) {
            return context.getPackageName() + "/" + version;
        }
    }

    public static class Reporter {
        public final List<String> zzg = new ArrayList<>();
        public final List<String> zzh = new ArrayList<>();

        public void zzg(String tag, Throwable th) {
            zzg.add(tag + ": " + th);
        }

        public void zzh(String tag, Throwable th) {
            zzh.add(tag + ": " + th);
        }
    }
}
