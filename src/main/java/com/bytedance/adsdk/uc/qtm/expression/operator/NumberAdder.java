/*
 * Adds two boxed numbers using Java's own promotion rules. The public add looks at the first
 * operand's type and calls the primitive overload for int, long, float or double. That overload
 * tests the second operand's type, does one primitive addition and returns the boxed result. Byte
 * and Short are widened to int first, so the result is Integer, Long, Float or Double. Any other
 * Number type on either side, or null, falls through to m(...), after which null is returned.
 */
package com.bytedance.adsdk.uc.qtm.expression.operator;

import com.applovin.impl.a1$$ExternalSyntheticOutline0;

import okio.Buffer$$ExternalSyntheticBUOutline0;

/**
 * 负责数字加法运算
 */
public class NumberAdder {

    /**
     * 动态分派
     */
    public static Object add(Number object1, Number object2) {
        // Short and Byte take the int path, so Short 3 + Byte 4 yields Integer 7, not a Short.
        if (object1 instanceof Integer || object1 instanceof Short || object1 instanceof Byte) {
            return add(object1.intValue(), object2);
        } else if (object1 instanceof Long) {
            return add(((Long) object1).longValue(), object2);
        } else if (object1 instanceof Float) {
            return add(((Float) object1).floatValue(), object2);
        } else if (object1 instanceof Double) {
            return add(((Double) object1).doubleValue(), object2);
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object1,
                "This type of addition operation is not supported"));
        return null;
    }


    /**
     * int + int stays int and wraps on overflow: Integer.MAX_VALUE + Integer 1 returns
     * Integer.MIN_VALUE. A long, float or double second operand widens the int, giving a Long,
     * Float or Double.
     */
    private static Object add(int object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object2.intValue() + object1;
        } else if (object2 instanceof Long) {
            return object2.longValue() + object1;
        } else if (object2 instanceof Float) {
            return object2.floatValue() + object1;
        } else if (object2 instanceof Double) {
            return object2.doubleValue() + object1;
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }

    /**
     * A float second operand turns the long into a float, which can lose digits: Long 16777217 +
     * Float 0f returns Float 1.6777216E7.
     */
    private static Object add(long object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            // 使用int范围内不会越界，这里不需要使用longValue
            return object1 + object2.intValue();
        } else if (object2 instanceof Long) {
            return object2.longValue() + object1;
        } else if (object2 instanceof Float) {
            return object2.floatValue() + object1;
        } else if (object2 instanceof Double) {
            return object2.doubleValue() + object1;
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }

    /**
     * Any pairing with a double yields a Double. Double 0.1 + Float 0.2f adds the float's double
     * value, 0.20000000298..., not exactly 0.2.
     */
    private static Object add(double object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 + object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 + object2.longValue();
        } else if (object2 instanceof Float) {
            return object1 + object2.floatValue();
        } else if (object2 instanceof Double) {
            return object2.doubleValue() + object1;
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }

    /**
     * float with int, long or float yields a Float; only a Double second operand gives a Double.
     * So Float 2.5f + Integer 1 returns Float 3.5.
     */
    private static Object add(float object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 + object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 + object2.longValue();
        } else if (object2 instanceof Float) {
            return object2.floatValue() + object1;
        } else if (object2 instanceof Double) {
            return object2.doubleValue() + object1;
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }
}
