// Stand-in for Unity SCAR ScarAdMetadata: names the placement an ad is for.
package com.unity3d.scar.adapter.common.scarads;

public class ScarAdMetadata {
    public final String _placementId;

    public ScarAdMetadata(String placementId) {
        _placementId = placementId;
    }
}
