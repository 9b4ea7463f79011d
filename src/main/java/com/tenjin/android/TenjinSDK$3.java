/*
 * Each job casts this$0 to the type its id expects: a RuntimeViewTask for 19, a zza for 2 and a
 * ShopService otherwise. A job built with a mismatched pair throws ClassCastException when it
 * runs.
 */
package com.tenjin.android;

import com.fenroren.tsugunai.RuntimeView;
import com.fenroren.tsugunai.RuntimeViewTask;
import com.fenroren.tsugunai.ShopService;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.net.zza;

/**
 * A posted job picked by val$id: 19 runs once the runtime has started (loads the ads, syncs the
 * prices, fetches the credits), 2 reconnects the measurement service after a delay, and any
 * other id retries the credit fetch of the ShopService in this$0.
 */
public class TenjinSDK$3 implements Runnable {
    public final Object this$0;
    public final int val$id;

    public TenjinSDK$3(Object this$0, int val$id) {
        this.this$0 = this$0;
        this.val$id = val$id;
    }

    @Override
    public void run() {
        switch (val$id) {
            case 19:
                RuntimeView view = ((RuntimeViewTask) this$0).getView();
                // The two view tasks run synchronously and in order, before the price sync and the
                // credit fetch start.
                new RuntimeViewTask(view, 0).run();
                new RuntimeViewTask(view, 2).run();
                view.getShopService().syncPrices();
                view.getCreditService().fetch();
                return;
            case 2:
                ((zznf) ((zza) this$0).zzb).zza.zzag$1();
                return;
            default:
                ShopService shop = (ShopService) this$0;
                shop.fetch((String) shop.activityManager);
        }
    }
}
