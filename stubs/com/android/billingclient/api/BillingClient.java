// Stand-in for Google Play Billing's client: no store behind it, so it owns and sells nothing unless a test's own call says so.
package com.android.billingclient.api;

import android.app.Activity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class BillingClient {
    public interface Listener {
        void onResult(BillingResult result, Object data);
    }

    private static final BillingResult OK = new BillingResult(0, "");
    private boolean ready;
    public final Map<String, JSONObject> products = new HashMap<>();
    public final JSONArray purchases = new JSONArray();
    public final List<String> acknowledged = new ArrayList<>();
    private JSONObject nextPurchase;

    public boolean isReady() {
        return ready;
    }

    /**
     * Connects at once and calls back synchronously with code 0, where Play Billing connects
     * asynchronously and reports through a BillingClientStateListener.
     */
    public void startConnection(Listener listener) {
        ready = true;
        listener.onResult(OK, null);
    }

    public void queryProductDetails(String[] productIds, Listener listener) {
        JSONArray details = new JSONArray();
        for (String id : productIds) {
            if (products.containsKey(id)) {
                details.put(products.get(id));
            }
        }
        listener.onResult(OK, details);
    }

    public void queryPurchases(Listener listener) {
        listener.onResult(OK, purchases);
    }

    /** A test's own call: the next purchase flow buys this purchase. */
    public void setNextPurchase(JSONObject purchase) {
        nextPurchase = purchase;
    }

    public void launchBillingFlow(Activity activity, String productId, Listener listener) {
        JSONObject purchase = nextPurchase;
        nextPurchase = null;
        // Any product but the queued one fails with code 3, Play Billing's BILLING_UNAVAILABLE,
        // and the queue is emptied either way; a purchase goes to this listener, not to a
        // PurchasesUpdatedListener.
        if (purchase == null || !productId.equals(purchase.optString("productId"))) {
            listener.onResult(new BillingResult(3, "Billing is unavailable"), null);
            return;
        }
        purchases.put(purchase);
        listener.onResult(OK, purchase);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        for (int i = 0; i < purchases.length(); i++) {
            JSONObject p = purchases.optJSONObject(i);
            if (params.getPurchaseToken().equals(p.optString("purchaseToken"))) {
                acknowledged.add(params.getPurchaseToken());
                listener.onAcknowledgePurchaseResponse(OK);
                return;
            }
        }
        listener.onAcknowledgePurchaseResponse(new BillingResult(8, "Purchase not found"));
    }
}
