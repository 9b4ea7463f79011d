// Stand-in for AppLovin's ad click listener type.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
