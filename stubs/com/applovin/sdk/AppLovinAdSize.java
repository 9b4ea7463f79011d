// Stand-in for AppLovin's ad size value.
package com.applovin.sdk;

public class AppLovinAdSize {
}
