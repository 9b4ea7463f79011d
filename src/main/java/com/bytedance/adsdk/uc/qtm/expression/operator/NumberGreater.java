/*
 * Computes left > right for two numeric values and returns a boxed Boolean, or null when a type is
 * not handled. greaterThan(Object, Number) first classifies the left side, parsing a String with
 * Float.parseFloat. It then forwards to a primitive overload that classifies the right side and
 * applies > after Java's usual widening. Unlike the other operators here, the left operand may be
 * a String holding a number, while the right must already be a Number.
 */
package com.bytedance.adsdk.uc.qtm.expression.operator;

import com.applovin.impl.a1$$ExternalSyntheticOutline0;

import okio.Buffer$$ExternalSyntheticBUOutline0;

public class NumberGreater {
    /**
     * 动态分派
     */
    public static Object greaterThan(Object object1, Number object2) {
        // Byte and Short take the int path. The returned Object is the Boolean made by autoboxing
        // the comparison.
        if (object1 instanceof Integer || object1 instanceof Short || object1 instanceof Byte) {
            return greaterThan(((Number) object1).intValue(), object2);
        } else if (object1 instanceof Long) {
            return greaterThan(((Long) object1).longValue(), object2);
        } else if (object1 instanceof Float) {
            return greaterThan(((Float) object1).floatValue(), object2);
        } else if (object1 instanceof Double) {
            return greaterThan(((Double) object1).doubleValue(), object2);
        } else if (object1 instanceof String) {
            try {
                return greaterThan(Float.parseFloat((String) object1), object2);
            } catch (NumberFormatException ignore) {
            }
        }

        // Strings that fail to parse end up here along with unsupported types and null.
        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object1,
                "This type of addition operation is not supported"));
        // The result is null rather than Boolean.FALSE, so it is distinct from a comparison that
        // came out false.
        return null;
    }

    /**
     * An int against a Long widens to long. Against a Float or Double, the int becomes floating
     * point first.
     */
    private static Object greaterThan(int object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 > object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 > object2.longValue();
        } else if (object2 instanceof Float) {
            return object1 > object2.floatValue();
        } else if (object2 instanceof Double) {
            return object1 > object2.doubleValue();
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }


    /**
     * A Long against a Float is compared as float. Long 16777217 > Float 16777216f is false, since
     * the long rounds to 16777216f.
     */
    private static Object greaterThan(long object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 > object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 > object2.longValue();
        } else if (object2 instanceof Float) {
            return object1 > object2.floatValue();
        } else if (object2 instanceof Double) {
            return object1 > object2.doubleValue();
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }

    /**
     * A NaN on either side makes > false, so NaN never counts as greater and nothing counts as
     * greater than NaN.
     */
    private static Object greaterThan(double object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 > object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 > object2.longValue();
        } else if (object2 instanceof Float) {
            return object1 > object2.floatValue();
        } else if (object2 instanceof Double) {
            return object1 > object2.doubleValue();
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }

    /**
     * A Float against a Double widens the float. Float 0.1f > Double 0.1 is true, because 0.1f
     * widens to 0.10000000149...
     */
    private static Object greaterThan(float object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 > object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 > object2.longValue();
        } else if (object2 instanceof Float) {
            return object1 > object2.floatValue();
        } else if (object2 instanceof Double) {
            return object1 > object2.doubleValue();
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }
}
