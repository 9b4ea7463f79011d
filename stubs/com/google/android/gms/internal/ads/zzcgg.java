// Stand-in for an ads SDK view listener: records each window visibility it is told.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzcgg {
    public List<Integer> visibilities = new ArrayList<>();

    public void onWindowVisibilityChanged(int visibility) {
        visibilities.add(visibility);
    }
}
