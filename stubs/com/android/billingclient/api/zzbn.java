// Stand-in for Play Core's result receiver (merged into a billing package): completes the task when the dialog reports back.
package com.android.billingclient.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import com.google.android.gms.tasks.TaskCompletionSource;

public class zzbn extends ResultReceiver {
    private final TaskCompletionSource<Object> source;

    public zzbn(Handler handler, TaskCompletionSource<Object> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
