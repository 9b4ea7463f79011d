// Stand-in for a shrunk Play services API client: records each int cause passed to zaI.
package com.google.android.gms.common.api.internal;

import java.util.ArrayList;
import java.util.List;

public class zabq {
    public List<Integer> causes = new ArrayList<>();

    public void zaI(int cause) {
        causes.add(cause);
    }
}
