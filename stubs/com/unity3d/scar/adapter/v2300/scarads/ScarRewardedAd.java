// Stand-in for Unity SCAR v2300 ScarRewardedAd: a placeholder loaded ad.
package com.unity3d.scar.adapter.v2300.scarads;

public class ScarRewardedAd {
}
