// Stand-in for the Pangle video preloader registry: the static map uc holds live preload tasks.
package com.bykv.vk.openvk.uc.uc.qtm.uc.qtm;

import java.util.HashMap;
import java.util.Map;

public class phb {
    public static final Map<String, qtm> uc = new HashMap<>();
}
