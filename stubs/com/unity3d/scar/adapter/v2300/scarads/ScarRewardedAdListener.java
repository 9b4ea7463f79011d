// Stand-in for Unity SCAR v2300 ScarRewardedAdListener: passes ad events to its wrapper.
package com.unity3d.scar.adapter.v2300.scarads;

public class ScarRewardedAdListener {
    public final Wrapper _adListenerWrapper;

    public ScarRewardedAdListener(Wrapper wrapper) {
        _adListenerWrapper = wrapper;
    }

    public interface Wrapper {
        void onUserEarnedReward();
    }
}
