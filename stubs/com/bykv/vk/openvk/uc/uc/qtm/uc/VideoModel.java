// Stand-in for the Pangle video model: rw() is its cache folder, vt() its cache key.
package com.bykv.vk.openvk.uc.uc.qtm.uc;

public class VideoModel {
    private final String dir;
    private final String key;

    public VideoModel(String dir, String key) {
        this.dir = dir;
        this.key = key;
    }

    public String rw() {
        return dir;
    }

    public String vt() {
        return key;
    }
}
