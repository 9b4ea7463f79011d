// Stand-in for AppLovin's ad service: keeps the last load request (zone id or size) and its listener.
package com.applovin.sdk;

public class AppLovinAdService {
    public Object request;
    public AppLovinAdLoadListener listener;

    /**
     * Only stores these; AppLovin loads and calls back.
     */
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        request = zoneId;
        this.listener = listener;
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        request = size;
        this.listener = listener;
    }
}
