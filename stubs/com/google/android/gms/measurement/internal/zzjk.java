// Stand-in for the analytics SDK's consent types.
package com.google.android.gms.measurement.internal;

public enum zzjk {
    ANALYTICS_STORAGE
}
