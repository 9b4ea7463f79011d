// Stand-in for the Pangle cache file naming: a video's file is <dir>/<key>, its audio <dir>/<key>_audio.
package unnamed;

import java.io.File;

public class DisplayManger {
    public static File qtm(String dir, String key) {
        return new File(dir, key);
    }

    public static File phb(String dir, String key) {
        return new File(dir, key + "_audio");
    }
}
