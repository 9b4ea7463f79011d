/*
 * Sends the resolved value to the engine as text under requestId. String.valueOf gives a
 * JSONObject's JSON text and turns null into the string "null".
 */
package com.fenroren.tsugunai;

import com.fenroren.runtime.mobile.Mobile;

/** Answers the engine's purchase or restore request requestId with the purchases. */
public class PurchaseResponder implements ResolveCallback {
    public final RequesterImpl requester;
    public final long requestId;

    public PurchaseResponder(RequesterImpl requester, long requestId) {
        this.requester = requester;
        this.requestId = requestId;
    }

    @Override
    public void invoke(Object o) {
        Mobile.respondPurchase(requestId, String.valueOf(o));
    }
}
