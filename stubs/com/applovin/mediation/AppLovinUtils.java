// Stand-in for the AppLovin adapter utilities: reads the zone id from server parameters.
package com.applovin.mediation;

import android.os.Bundle;

public class AppLovinUtils {
    public static String retrieveZoneId(Bundle serverParameters) {
        return serverParameters == null ? null : serverParameters.getString("zone_id");
    }
}
