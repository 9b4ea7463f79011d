// Stand-in for maio PlayerEventController: keeps the listener that player events go to.
package jp.maio.sdk.android.v2.player;

import android.content.Context;
import com.google.android.gms.internal.ads.zzfq;

public class PlayerEventController {
    public final zzfq listener;

    public PlayerEventController(Context context, zzfq listener) {
        this.listener = listener;
    }
}
