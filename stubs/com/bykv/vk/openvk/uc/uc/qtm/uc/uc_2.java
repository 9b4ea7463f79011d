// Stand-in for a Pangle video player: the static map uc holds live players, rw the video each one plays.
package com.bykv.vk.openvk.uc.uc.qtm.uc;

import java.util.HashMap;
import java.util.Map;

public class uc_2 {
    public static final Map<String, uc_2> uc = new HashMap<>();
    public VideoModel rw;
}
