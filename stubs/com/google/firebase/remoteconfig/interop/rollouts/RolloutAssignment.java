// Stand-in for Firebase RolloutAssignment: one rollout's variant and parameter value.
package com.google.firebase.remoteconfig.interop.rollouts;

public abstract class RolloutAssignment {
}
