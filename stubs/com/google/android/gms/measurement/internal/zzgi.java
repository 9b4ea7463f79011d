// Stand-in for the analytics SDK's identity state: value in zzo, zzi$1 counts change notices.
package com.google.android.gms.measurement.internal;

public class zzgi {
    public String zzo;
    public int changes;

    public void zzi$1() {
        changes++;
    }
}
