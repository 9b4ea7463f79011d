// Stand-in for the AppLovin adapter's initialization callback.
package com.google.ads.mediation.applovin;

public interface AppLovinInitializer$OnInitializeSuccessListener {
    void onInitializeSuccess();
}
