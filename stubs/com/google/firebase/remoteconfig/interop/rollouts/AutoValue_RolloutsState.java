// Stand-in for Firebase AutoValue_RolloutsState: the set of active rollout assignments.
package com.google.firebase.remoteconfig.interop.rollouts;

import java.util.Set;

public class AutoValue_RolloutsState {
    public final Set<RolloutAssignment> rolloutAssignments;

    public AutoValue_RolloutsState(Set<RolloutAssignment> rolloutAssignments) {
        // A null set is stored as is in this stub, while AutoValue's generated constructor throws
        // NullPointerException for it.
        this.rolloutAssignments = rolloutAssignments;
    }
}
