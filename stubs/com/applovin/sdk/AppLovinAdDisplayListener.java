// Stand-in for AppLovin's ad display listener type.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
}
