// Stand-in for Play In-App Review's manager: offers a review flow whose confirmation opens nothing; zac is its Handler.
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager extends Api<Object> {
    private final Context context;

    public ReviewManager(Context context) {
        super(new Handler(Looper.getMainLooper()));
        this.context = context;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        // Succeeds at once here; Play's version queries the Play Store and may fail.
        return Tasks.forResult(new zza(PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE), false));
    }
}
