/*
 * Implements the engine's Requester by routing each call to the RuntimeView in delegate, which
 * holds the activity and every service. Review and ad calls record their id and type on the view
 * before leaving the game, and URL opens pass the id plus a kind number to the view. Image sharing
 * writes the PNG to the cache, has the media scanner index it, and finishes in
 * ShareImageScanListener. Purchases and restores both start with ShopService._restorePurchases and
 * differ only in the success step.
 */
package com.fenroren.tsugunai;

import android.content.Intent;
import android.media.MediaScannerConnection;

import com.fenroren.runtime.mobile.Mobile;
import com.fenroren.runtime.mobile.Requester;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

import org.json.JSONArray;

import java.io.File;
import java.io.FileOutputStream;

/**
 * What the game engine calls into the app. Requests answered on the next resume are stored in the
 * view as the waiting request; purchases and restores answer through PurchaseResponder and PurchaseErrorResponder.
 */
public class RequesterImpl implements Requester {
    public RuntimeView delegate;
    public boolean isDestroyed;

    public RequesterImpl(RuntimeView delegate) {
        this.delegate = delegate;
    }

    /**
     * These static passthroughs let code without a RequesterImpl instance, such as
     * RuntimeViewCallback, reach the engine.
     */
    public static void setPlatformDataWithKey(String key, String value) {
        Mobile.setPlatformDataWithKey(key, value);
    }

    public static void finishShareImage(int id) {
        Mobile.finishShareImage(id);
    }

    /**
     * The view has one waiting slot, so a new request overwrites an earlier unanswered id and
     * type.
     */
    private void waitFor(int type, long id) {
        delegate.setWaitingRequestID(id);
        delegate.setWaitingRequestType(type);
    }

    @Override
    public void openApp(long id, String url) {
        delegate.openURL(1, id, url);
    }

    @Override
    public void openURL(long id, String url) {
        delegate.openURL(2, id, url);
    }

    @Override
    public void openStore(long id, String url) {
        delegate.openURL(3, id, url);
    }

    @Override
    public void openReview(long id) {
        // The id is recorded before the flow starts, so it is in place whenever the answer comes
        // back.
        waitFor(4, id);
        // requestReviewFlow answers through a Task. The ShopServiceHelper with role 2 gets the
        // manager and view so it can continue once the Task completes.
        ReviewManager manager = new ReviewManager(delegate.activity);
        ((Task) manager.requestReviewFlow()).addOnCompleteListener(new ShopServiceHelper(2, manager, delegate));
    }

    @Override
    public void showInterstitialAds(long id) {
        waitFor(5, id);
        delegate.getInterstitialAdsService().getInterstitialAd().show(delegate.activity);
    }

    @Override
    public void showRewardedAds(long id) {
        waitFor(6, id);
        RewardedAdsService service = delegate.getRewardedAdsService();
        // The service itself is the reward listener, so its rewarded flag is set when this ad
        // grants the reward.
        service.getAd().show(delegate.activity, service);
    }

    @Override
    public void shareImage(long id, byte[] png, String message) {
        // The file name is fixed, so each share overwrites the previous image.
        File file = new File(delegate.activity.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png);
        } catch (Exception e) {
            RuntimeView.handleError(e);
        }
        Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, message);
        // The listener receives the intent and request id so it can finish the share once the scan
        // reports a uri.
        MediaScannerConnection.scanFile(delegate.activity, new String[] {file.getPath()}, new String[] {"image/png"},
                new ShareImageScanListener(this, intent, id));
    }

    @Override
    public void purchase(long id, String productKey) {
        ShopService shop = delegate.getShopService();
        // The game key is turned into a store id through iap.ids. optString(0) does not throw when
        // the key is unmapped and the array is empty.
        String productId = delegate.configModel.mapIAPProducts(new JSONArray().put(productKey), false).optString(0);
        // Both responders carry the same id, so whichever path finishes answers the same engine
        // request.
        ShopService buy = new ShopService(productId, shop, new PurchaseResponder(this, id), new PurchaseErrorResponder(this, id), shop, 8, true);
        // A purchase runs the restore step first, with buy as its success step and an error
        // responder for the same id.
        shop._restorePurchases(buy, new PurchaseErrorResponder(this, id));
    }

    @Override
    public void restorePurchases(long id) {
        ShopService shop = delegate.getShopService();
        // A restore uses a ShopServiceHelper with role 0 as its success step, handing it the shop
        // and the responder for this id.
        shop._restorePurchases(new ShopServiceHelper(shop, new PurchaseResponder(this, id), 0), new PurchaseErrorResponder(this, id));
    }
}
