// Stand-in for the Pangle cache-trim file order: newest first by lastModified, so the oldest come last.
package com.bykv.vk.openvk.uc.uc.qtm.uc.uc;

import java.io.File;
import java.util.Comparator;

public class uc$1 implements Comparator<File> {
    public uc$1(int id) {
    }

    @Override
    public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
