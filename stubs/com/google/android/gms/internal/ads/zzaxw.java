// Stand-in for an ads SDK app-info record: a 64-hex id and an install stamp, either may be missing.
package com.google.android.gms.internal.ads;

public class zzaxw {
    public String id;
    public Stamp stamp;

    public boolean zza() {
        return id != null;
    }

    public String zzb() {
        return id;
    }

    public boolean zzg() {
        return stamp != null;
    }

    public Stamp zzh() {
        return stamp;
    }

    public static class Stamp {
        public boolean set;
        public long time;

        public Stamp(boolean set, long time) {
            this.set = set;
            this.time = time;
        }

        public boolean zza() {
            return set;
        }

        public long zzb() {
            return time;
        }
    }
}
