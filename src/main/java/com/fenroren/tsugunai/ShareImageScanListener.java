/*
 * Moves the scan result back to the main thread. onScanCompleted posts a zza job with 17 that
 * carries this listener and the scanned uri, so the intent and requestId stored here travel with
 * the uri. The path argument is not passed on.
 */
package com.fenroren.tsugunai;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.net.zza;

/** Shares the scanned image of share request requestId with intent once its uri is known. */
public class ShareImageScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final RequesterImpl requester;
    public final Intent intent;
    public final long requestId;

    public ShareImageScanListener(RequesterImpl requester, Intent intent, long requestId) {
        this.requester = requester;
        this.intent = intent;
        this.requestId = requestId;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        new Handler(Looper.getMainLooper()).post(new zza(17, this, uri));
    }
}
