// Stand-in for Google Mobile Ads' trace event: keeps its message, error and outcome.
package com.google.android.gms.internal.ads;

public class zzfoz {
    public String message;
    public Throwable error;
    public Boolean success;

    public void zzk(String message) {
        this.message = message;
    }

    public void zzj(Throwable error) {
        this.error = error;
    }

    public void zzd(boolean success) {
        this.success = success;
    }
}
