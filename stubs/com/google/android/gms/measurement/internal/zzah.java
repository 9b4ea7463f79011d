// Stand-in for the analytics SDK's conditional user property: key in zza, property in zzc.
package com.google.android.gms.measurement.internal;

public class zzah {
    public String zza;
    public Property zzc = new Property();

    public static class Property {
        public Object value;

        public Object zza() {
            return value;
        }
    }
}
