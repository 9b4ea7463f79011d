// Stand-in for Google's transport internal event, as built by zzcob.
package com.google.android.datatransport.runtime;

import java.util.Map;

public class AutoValue_EventInternal {
    public final String transportName;
    public final EncodedPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;
    public final Integer productId;
    public final Integer code;

    /**
     * This constructor accepts null for every field, whereas the library builds this class through
     * a builder that throws if a required property is missing.
     */
    public AutoValue_EventInternal(String transportName, EncodedPayload payload, long eventMillis,
            long uptimeMillis, Map<String, String> metadata, Integer productId, Integer code) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
        this.productId = productId;
        this.code = code;
    }
}
