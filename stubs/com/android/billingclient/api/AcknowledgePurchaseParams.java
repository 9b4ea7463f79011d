// Stand-in for Google Play Billing's acknowledge parameters: the purchase token.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    private String purchaseToken;

    public static AcknowledgePurchaseParams newBuilder() {
        return new AcknowledgePurchaseParams();
    }

    public AcknowledgePurchaseParams setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
        return this;
    }

    /**
     * newBuilder returns the params themselves, and build accepts a missing token, where Play
     * Billing's builder throws IllegalArgumentException.
     */
    public AcknowledgePurchaseParams build() {
        return this;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
