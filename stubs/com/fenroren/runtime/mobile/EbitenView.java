// Stand-in for the game engine's view: a ViewGroup that draws nothing; saving GPU resources finishes a loop later.
package com.fenroren.runtime.mobile;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

public class EbitenView extends ViewGroup {
    public boolean gpuResourcesSaved;

    public EbitenView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public void resumeGame() {
        gpuResourcesSaved = false;
    }

    public void onErrorOnGameUpdate(Exception e) {
        Log.e("EbitenView", "error on game update", e);
    }

    public boolean areGPUResourcesSaved() {
        return gpuResourcesSaved;
    }

    public void saveGPUResources() {
        post(() -> gpuResourcesSaved = true);
    }
}
