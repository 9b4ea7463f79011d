// Stand-in for a shrunk transport event builder: fields set by the caller, build() makes the event.
package com.google.android.gms.internal.ads;

import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.EncodedPayload;
import java.util.Map;

public class zzcob {
    public Map<String, String> zzi;
    public long zzc;
    public long zzg;
    public String zzx;
    public EncodedPayload zzb;
    public Integer zzy;
    public Integer zzj;

    public AutoValue_EventInternal build() {
        return new AutoValue_EventInternal(zzx, zzb, zzc, zzg, zzi, zzj, zzy);
    }
}
