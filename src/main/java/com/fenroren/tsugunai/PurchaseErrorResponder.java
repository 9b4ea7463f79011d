/*
 * Passes a rejection's code and message to the engine under requestId, so the engine can match the
 * error to its call. The data argument is not passed on.
 */
package com.fenroren.tsugunai;

import com.fenroren.runtime.mobile.Mobile;

/** Answers the engine's purchase or restore request requestId with an error. */
public class PurchaseErrorResponder implements RejectCallback {
    public final RequesterImpl requester;
    public final long requestId;

    public PurchaseErrorResponder(RequesterImpl requester, long requestId) {
        this.requester = requester;
        this.requestId = requestId;
    }

    @Override
    public void invoke(String code, String message, Object data) {
        Mobile.respondPurchaseError(requestId, code, message);
    }
}
