// Stand-in for the analytics SDK's storage: SharedPreferences, trigger timestamps, session state.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

public class zzhh {
    public final Counter zzl = new Counter();
    private final Context context;
    private final SparseArray<Long> triggers = new SparseArray<>();

    public zzhh(Context context) {
        this.context = context;
    }

    public SharedPreferences zzd() {
        return context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
    }

    public void zzg() {
    }

    public SparseArray<Long> zzf() {
        return triggers;
    }

    public zzjl zzl() {
        return new zzjl(zzd());
    }

    public boolean zzp(long now) {
        return now - zzd().getLong("last_active", 0) > 1800000L;
    }

    public class Counter {
        public long zza() {
            return zzd().getLong("session_id", 0);
        }
    }
}
