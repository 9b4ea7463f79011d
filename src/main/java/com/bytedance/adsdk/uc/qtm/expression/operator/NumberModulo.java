/*
 * Computes the Java remainder of two boxed numbers. mod(Number, Number) dispatches on the first
 * operand's type to a primitive overload. That overload dispatches on the second operand's type
 * and applies % after the usual widening, so the boxed result is an Integer, Long, Float or
 * Double. Unsupported types on either side go to m(...) and yield null.
 */
package com.bytedance.adsdk.uc.qtm.expression.operator;

import com.applovin.impl.a1$$ExternalSyntheticOutline0;

import okio.Buffer$$ExternalSyntheticBUOutline0;

/**
 * 取模
 */
public class NumberModulo {


    public static Object mod(Number object1, Number object2) {
        // Short and Byte are widened to int before the remainder, so Byte 7 % Short 3 gives
        // Integer 1.
        if (object1 instanceof Integer || object1 instanceof Short || object1 instanceof Byte) {
            return mod(object1.intValue(), object2);
        } else if (object1 instanceof Long) {
            return mod(((Long) object1).longValue(), object2);
        } else if (object1 instanceof Float) {
            return mod(((Float) object1).floatValue(), object2);
        } else if (object1 instanceof Double) {
            return mod(((Double) object1).doubleValue(), object2);
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object1,
                "This type of addition operation is not supported"));
        return null;
    }

    /**
     * The result takes the dividend's sign: Integer -7 % Integer 3 is -1, and 7 % -3 is 1. A zero
     * int or long divisor throws ArithmeticException rather than reaching m(...).
     */
    private static Object mod(int object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 % object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 % object2.longValue();
        } else if (object2 instanceof Float) {
            return object1 % object2.floatValue();
        } else if (object2 instanceof Double) {
            return object1 % object2.doubleValue();
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }

    /**
     * Long.MIN_VALUE % Long -1 returns 0 with no exception, even though the matching division
     * would overflow.
     */
    private static Object mod(long object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 % object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 % object2.longValue();
        } else if (object2 instanceof Float) {
            return object1 % object2.floatValue();
        } else if (object2 instanceof Double) {
            return object1 % object2.doubleValue();
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }

    /**
     * With a floating operand, a zero divisor gives NaN instead of an exception. Double 5.5 %
     * Integer 2 gives Double 1.5.
     */
    private static Object mod(double object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 % object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 % object2.longValue();
        } else if (object2 instanceof Float) {
            return object1 % object2.floatValue();
        } else if (object2 instanceof Double) {
            return object1 % object2.doubleValue();
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }

    /**
     * Float 7.5f % Long 2 converts the long to float and returns Float 1.5. Only a Double divisor
     * makes the result a Double.
     */
    private static Object mod(float object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 % object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 % object2.longValue();
        } else if (object2 instanceof Float) {
            return object1 % object2.floatValue();
        } else if (object2 instanceof Double) {
            return object1 % object2.doubleValue();
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }
}
