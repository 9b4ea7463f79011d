// Stand-in for Unity SCAR ISignalCollectionListener: gets collected signals as JSON, or the failure.
package com.unity3d.scar.adapter.common.signals;

public interface ISignalCollectionListener {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
