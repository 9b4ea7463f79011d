// Stand-in for Unity SCAR IScarLoadListener: told when an ad has loaded.
package com.unity3d.scar.adapter.common.scarads;

public interface IScarLoadListener {
    void onAdLoaded();
}
