// Stand-in for the Go game engine's bindings: logs and keeps each call it gets, runs no game.
package com.fenroren.runtime.mobile;

import android.content.res.AssetManager;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class Mobile {
    public static final List<String> calls = new ArrayList<>();

    private static void told(String call) {
        Log.i("Mobile", call);
        calls.add(call);
    }

    public static void runGame(Requester requester, AssetManager assets, String analyticsId, String dataFile, String markdownFile) {
        told("runGame " + analyticsId + " " + dataFile + " " + markdownFile);
    }

    public static void start(int width, int height, Requester requester, Object a, Object b, Object c, Object d,
                             byte[] iapProducts, byte[] tags, byte[] meta, String filesDir) {
        told("start " + width + "x" + height + " iap=" + text(iapProducts) + " tags=" + text(tags) + " meta=" + text(meta)
                + " dir=" + filesDir);
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes);
    }

    public static void resume() {
        told("resume");
    }

    public static void respondOpenApp(long id) {
        told("respondOpenApp " + id);
    }

    public static void respondOpenURL(long id) {
        told("respondOpenURL " + id);
    }

    public static void respondOpenStore(long id) {
        told("respondOpenStore " + id);
    }

    public static void respondOpenReview(long id) {
        told("respondOpenReview " + id);
    }

    public static void respondInterstitialAds(long id, boolean shown) {
        told("respondInterstitialAds " + id + " " + shown);
    }

    public static void respondRewardedAds(long id, boolean rewarded) {
        told("respondRewardedAds " + id + " " + rewarded);
    }

    public static void respondPurchase(long id, String result) {
        told("respondPurchase " + id + " " + result);
    }

    public static void respondPurchaseError(long id, String code, String message) {
        told("respondPurchaseError " + id + " " + code + " " + message);
    }

    public static void setPlatformDataWithKey(String key, String value) {
        told("setPlatformDataWithKey " + key + " " + value);
    }

    public static void finishShareImage(int id) {
        told("finishShareImage " + id);
    }

    public static String formatErrorString(String message) {
        return "Go error: " + message + "\n(formatted by the engine)";
    }
}
