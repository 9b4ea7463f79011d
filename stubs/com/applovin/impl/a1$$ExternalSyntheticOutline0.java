// Stand-in for the shrinker's outlined message builder: the operand's class name (or "null") followed by s.
package com.applovin.impl;

public final class a1$$ExternalSyntheticOutline0 {
    public static String m(Object o, String s) {
        return (o == null ? "null" : o.getClass().getName()) + s;
    }
}
