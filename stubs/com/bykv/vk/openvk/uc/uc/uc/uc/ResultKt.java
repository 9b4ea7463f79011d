// Stand-in for the Pangle video-cache size limits (file counts): reward, splash, brand and default video.
package com.bykv.vk.openvk.uc.uc.uc.uc;

public class ResultKt {
    public static int qtm = 10;
    public static int uc = 15;
    public static int phb = 20;
    public static int vv = 25;
}
