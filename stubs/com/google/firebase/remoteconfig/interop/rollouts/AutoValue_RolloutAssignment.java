// Stand-in for Firebase AutoValue_RolloutAssignment: a value class (equal fields, equal objects) and its Builder.
package com.google.firebase.remoteconfig.interop.rollouts;

import java.util.Arrays;
import java.util.List;

public class AutoValue_RolloutAssignment extends RolloutAssignment {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    AutoValue_RolloutAssignment(Builder b) {
        rolloutId = b.rolloutId;
        variantId = b.variantId;
        parameterKey = b.parameterKey;
        parameterValue = b.parameterValue;
        templateVersion = b.templateVersion;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AutoValue_RolloutAssignment && ((AutoValue_RolloutAssignment) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    private List<Object> key() {
        return Arrays.asList(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }

    public static class Builder {
        public String rolloutId;
        public String variantId;
        public String parameterKey;
        public String parameterValue;
        public long templateVersion;
        public byte set$0;

        public AutoValue_RolloutAssignment build() {
            if ((set$0 & 1) == 0 || rolloutId == null || variantId == null || parameterKey == null || parameterValue == null) {
                // The message here omits which properties are missing; AutoValue's generated
                // builder names each one.
                throw new IllegalStateException("Missing required properties");
            }
            return new AutoValue_RolloutAssignment(this);
        }
    }
}
