// Stand-in for Unity SCAR v2100 ScarAdapter: loaded ads by placement id, and the ad to show.
package com.unity3d.scar.adapter.v2100;

import com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAd;
import java.util.HashMap;
import java.util.Map;

public class ScarAdapter {
    public final Map<String, Object> _loadedAds = new HashMap<>();
    public ScarRewardedAd _currentAdReference;
}
