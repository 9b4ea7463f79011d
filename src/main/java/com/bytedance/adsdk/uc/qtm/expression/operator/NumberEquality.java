/*
 * Tests two boxed numbers for equality by value, not by type. equal(Number, Number) picks a
 * primitive overload from the first operand's type. That overload compares against the second
 * operand with ==, after Java widens both sides to the wider type. So Integer 1 equals Long 1L,
 * Float 1.0f and Double 1.0. Unsupported types on either side go to m(...) and then return false,
 * the same result as unequal values.
 */
package com.bytedance.adsdk.uc.qtm.expression.operator;

import com.applovin.impl.a1$$ExternalSyntheticOutline0;

import okio.Buffer$$ExternalSyntheticBUOutline0;

/**
 * 相等
 */
public class NumberEquality {

    public static boolean equal(Number object1, Number object2) {
        // Byte and Short are read as int, so Byte 5 equals Short 5.
        if (object1 instanceof Integer || object1 instanceof Short || object1 instanceof Byte) {
            return equal(object1.intValue(), object2);
        } else if (object1 instanceof Long) {
            return equal(((Long) object1).longValue(), object2);
        } else if (object1 instanceof Float) {
            return equal(((Float) object1).floatValue(), object2);
        } else if (object1 instanceof Double) {
            return equal(((Double) object1).doubleValue(), object2);
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object1,
                "This type of addition operation is not supported"));
        return false;
    }

    /**
     * An int against a Float is compared as float. Integer 16777217 therefore equals Float
     * 16777216f, because the int rounds to that float first.
     */
    private static boolean equal(int object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 == object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 == object2.longValue();
        } else if (object2 instanceof Float) {
            return object1 == object2.floatValue();
        } else if (object2 instanceof Double) {
            return object1 == object2.doubleValue();
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return false;
    }

    /**
     * A long against an int widens the int. A long against a float or double converts the long, so
     * very large longs can match a nearby floating value.
     */
    private static boolean equal(long object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 == object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 == object2.longValue();
        } else if (object2 instanceof Float) {
            return object1 == object2.floatValue();
        } else if (object2 instanceof Double) {
            return object1 == object2.doubleValue();
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return false;
    }

    /**
     * Double 0.1 against Float 0.1f is false, because the float widens to 0.10000000149..., which
     * differs from the double. NaN is never equal, not even to NaN.
     */
    private static boolean equal(double object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 == object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 == object2.longValue();
        } else if (object2 instanceof Float) {
            return object1 == object2.floatValue();
        } else if (object2 instanceof Double) {
            return object1 == object2.doubleValue();
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return false;
    }

    /**
     * Positive and negative zero compare equal here, since == treats 0.0f and -0.0f as the same
     * value.
     */
    private static boolean equal(float object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 == object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 == object2.longValue();
        } else if (object2 instanceof Float) {
            return object1 == object2.floatValue();
        } else if (object2 instanceof Double) {
            return object1 == object2.doubleValue();
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return false;
    }
}
