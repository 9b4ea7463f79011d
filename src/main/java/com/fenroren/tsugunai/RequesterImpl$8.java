package com.fenroren.tsugunai;

import com.fenroren.runtime.mobile.Mobile;

/** Answers the engine's purchase or restore request val$l with the purchases. */
public class RequesterImpl$8 implements ResolveCallback {
    public final RequesterImpl this$0;
    public final long val$l;

    public RequesterImpl$8(RequesterImpl this$0, long val$l) {
        this.this$0 = this$0;
        this.val$l = val$l;
    }

    @Override
    public void invoke(Object o) {
        Mobile.respondPurchase(val$l, String.valueOf(o));
    }
}
