// Stand-in for Google Mobile Ads' generated signals: query (zza), request JSON (zzb), extras (zzd).
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.os.Bundle;

public class zzbc {
    public String zza;
    public String zzb;
    public Bundle zzd;
}
