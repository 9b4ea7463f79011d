// Stand-in for the AppLovin adapter's view wrapper: creates the banner view and adds it to the layout.
package com.google.ads.mediation.applovin;

import android.content.Context;
import android.view.ViewGroup;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdViewWrapper {
    public AppLovinAdView appLovinAdView;

    public AppLovinAdViewWrapper(AppLovinSdk sdk, AppLovinAdSize size, ViewGroup layout, Context context) {
        appLovinAdView = new AppLovinAdView(sdk, size, context);
        layout.addView(appLovinAdView);
    }
}
