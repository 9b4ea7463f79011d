// Stand-in for the AppLovin adapter's banner ad: holds its SDK, zone id and view wrapper; listens to the ad.
package com.google.ads.mediation.applovin;

import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinBannerAd implements AppLovinAdDisplayListener, AppLovinAdClickListener,
        AppLovinAdViewEventListener, AppLovinAdLoadListener {
    public AppLovinSdk sdk;
    public String zoneId;
    public AppLovinAdViewWrapper appLovinAdViewWrapper;
}
