package com.fenroren.tsugunai;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.net.zza;

/** Shares the scanned image of share request val$l with val$message once its uri is known. */
public class RequesterImpl$17 implements MediaScannerConnection.OnScanCompletedListener {
    public final RequesterImpl this$0;
    public final Object val$message;
    public final long val$l;

    public RequesterImpl$17(RequesterImpl this$0, Object val$message, long val$l) {
        this.this$0 = this$0;
        this.val$message = val$message;
        this.val$l = val$l;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        new Handler(Looper.getMainLooper()).post(new zza(17, this, uri));
    }
}
