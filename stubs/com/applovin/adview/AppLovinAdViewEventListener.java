// Stand-in for AppLovin's ad view event listener type.
package com.applovin.adview;

/**
 * Declares no methods, unlike AppLovin's listener, which has callbacks such as adOpenedFullscreen.
 */
public interface AppLovinAdViewEventListener {
}
