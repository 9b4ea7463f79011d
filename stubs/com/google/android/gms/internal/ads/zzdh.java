// Stand-in for ads SDK helpers: builds an app-info record and checks a state flag.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.math.BigInteger;
import java.security.MessageDigest;

public class zzdh {
    public static zzaxw zza(Context context, String packageName, String version) {
        zzaxw info = new zzaxw();
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((packageName + ":" + version).getBytes());
            info.id = String.format("%064x", new BigInteger(1, hash));
            PackageInfo p = context.getPackageManager().getPackageInfo(packageName, 0);
            info.stamp = new zzaxw.Stamp(p.firstInstallTime > 0, p.firstInstallTime);
        } catch (Exception e) {
        }
        return info;
    }

    public static void zzi(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }
}
