// Stand-in for Google Play services' CronetProviderInstaller: needs the Play services package to install.
package com.google.android.gms.net;

import android.content.Context;
import android.content.pm.PackageManager;

public class CronetProviderInstaller {
    public static void zzc(Context context) throws PackageManager.NameNotFoundException {
        context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
    }
}
