// Stand-in for the analytics SDK's processor: app targets by key, records calls, runs queued tasks.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class zzpg {
    public List<Runnable> zzq;
    public final Map<String, zzr> targets = new HashMap<>();
    public final List<List<Object>> calls = new ArrayList<>();

    public void zzZ$1() {
    }

    public zzpg zzaW() {
        return this;
    }

    public void zzg() {
    }

    public zzr zzaO(String key) {
        return targets.get(key);
    }

    public void zzam(zzah entry, zzr target) {
        calls.add(Arrays.asList("zzam", entry, target));
    }

    public void zzak(zzah entry, zzr target) {
        calls.add(Arrays.asList("zzak", entry, target));
    }

    public void zzM() {
        while (!zzq.isEmpty()) {
            zzq.remove(0).run();
        }
    }
}
