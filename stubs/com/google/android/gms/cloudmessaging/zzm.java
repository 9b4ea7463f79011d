// Stand-in for Google Play services' cloudmessaging zzm: a Handler.Callback that leaves messages unhandled.
package com.google.android.gms.cloudmessaging;

import android.os.Handler;
import android.os.Message;

public class zzm implements Handler.Callback {
    public zzm(Object owner, int id) {
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
