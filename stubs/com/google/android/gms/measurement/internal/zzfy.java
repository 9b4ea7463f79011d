// Stand-in for the analytics SDK's config flags: zzZ is the service reconnect delay in ms.
package com.google.android.gms.measurement.internal;

public class zzfy {
    public static final zzfy zzZ = new zzfy(60000L);
    public Object value;

    public zzfy(Object value) {
        this.value = value;
    }

    public Object zzb(Object override) {
        return override != null ? override : value;
    }
}
