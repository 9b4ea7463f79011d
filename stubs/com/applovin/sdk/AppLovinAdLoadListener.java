// Stand-in for AppLovin's ad load listener type.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
