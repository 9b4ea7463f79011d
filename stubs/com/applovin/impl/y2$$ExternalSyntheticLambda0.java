// Stand-in for the shrinker's outlined throw helper used where an expression does not reduce.
package com.applovin.impl;

public final class y2$$ExternalSyntheticLambda0 {
    public static void m() {
        throw new IllegalArgumentException();
    }
}
