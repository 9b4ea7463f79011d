package com.fenroren.tsugunai;

import com.fenroren.runtime.mobile.Mobile;

/** Answers the engine's purchase or restore request val$l with an error. */
public class RequesterImpl$9 implements RejectCallback {
    public final RequesterImpl this$0;
    public final long val$l;

    public RequesterImpl$9(RequesterImpl this$0, long val$l) {
        this.this$0 = this$0;
        this.val$l = val$l;
    }

    @Override
    public void invoke(String code, String message, Object data) {
        Mobile.respondPurchaseError(val$l, code, message);
    }
}
