// Stand-in for a shrunk font-request callback: records each failure reason it is told.
package androidx.core.content.res;

import java.util.ArrayList;
import java.util.List;

public class CamUtils {
    public List<Integer> failures = new ArrayList<>();

    public void onFontRetrievalFailed(int reason) {
        failures.add(reason);
    }
}
