// Stand-in for the Pangle video-cache folder: its files and the file count it may keep.
package com.bykv.vk.openvk.uc.uc.uc.uc;

import java.io.File;

public class uc {
    public File[] uc;
    public int qtm;

    public uc(File[] uc, int qtm) {
        this.uc = uc;
        this.qtm = qtm;
    }
}
