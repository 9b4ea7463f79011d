// Stand-in for the Pangle video-cache manager role (marker interface; ShopService supplies the dir getters).
package com.bykv.vk.openvk.uc.uc.uc.uc;

public interface qtm {
}
