// Stand-in for a Pangle video preload task: field qtm is the video it loads.
package com.bykv.vk.openvk.uc.uc.qtm.uc.qtm;

import com.bykv.vk.openvk.uc.uc.qtm.uc.VideoModel;

public class qtm {
    public VideoModel qtm;
}
