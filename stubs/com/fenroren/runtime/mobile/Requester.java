// Stand-in for the Go game engine's requester type: the requests the game sends to the app.
package com.fenroren.runtime.mobile;

public interface Requester {
    void openApp(long id, String url);

    void openURL(long id, String url);

    void openStore(long id, String url);

    void openReview(long id);

    void showInterstitialAds(long id);

    void showRewardedAds(long id);

    void shareImage(long id, byte[] png, String message);

    void purchase(long id, String productKey);

    void restorePurchases(long id);
}
