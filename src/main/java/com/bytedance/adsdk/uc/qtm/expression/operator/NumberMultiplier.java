/*
 * Multiplies two boxed numbers using Java's promotion rules. multiply(Number, Number) picks a
 * primitive overload from the first operand's type, and that overload picks the arithmetic from
 * the second operand's type. The boxed product is therefore an Integer, Long, Float or Double,
 * whichever is widest. Byte and Short count as int. Any other Number type on either side goes to
 * m(...) and yields null.
 */
package com.bytedance.adsdk.uc.qtm.expression.operator;

import com.applovin.impl.a1$$ExternalSyntheticOutline0;

import okio.Buffer$$ExternalSyntheticBUOutline0;

/**
 * 乘法
 */
public class NumberMultiplier {

    public static Object multiply(Number object1, Number object2) {
        // Short 300 * Short 300 goes through int and returns Integer 90000, so byte and short
        // products never wrap at their own width.
        if (object1 instanceof Integer || object1 instanceof Short || object1 instanceof Byte) {
            return multiply(object1.intValue(), object2);
        } else if (object1 instanceof Long) {
            return multiply(((Long) object1).longValue(), object2);
        } else if (object1 instanceof Float) {
            return multiply(((Float) object1).floatValue(), object2);
        } else if (object1 instanceof Double) {
            return multiply(((Double) object1).doubleValue(), object2);
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object1,
                "This type of addition operation is not supported"));
        return null;
    }

    /**
     * int * int wraps silently: Integer 65536 * Integer 65536 is 2^32, which comes back as Integer
     * 0. A Long second operand avoids this by giving a long product.
     */
    private static Object multiply(int object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object2.intValue() * object1;
        } else if (object2 instanceof Long) {
            return object2.longValue() * object1;
        } else if (object2 instanceof Float) {
            return object2.floatValue() * object1;
        } else if (object2 instanceof Double) {
            return object2.doubleValue() * object1;
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }

    /**
     * long products also wrap, but at 64 bits. A Float second operand converts the long to float
     * first.
     */
    private static Object multiply(long object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 * object2.intValue();
        } else if (object2 instanceof Long) {
            return object2.longValue() * object1;
        } else if (object2 instanceof Float) {
            return object2.floatValue() * object1;
        } else if (object2 instanceof Double) {
            return object2.doubleValue() * object1;
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }

    /**
     * Any pairing with a double gives a Double. Operand order inside each branch does not change
     * the product.
     */
    private static Object multiply(double object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 * object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 * object2.longValue();
        } else if (object2 instanceof Float) {
            return object1 * object2.floatValue();
        } else if (object2 instanceof Double) {
            return object2.doubleValue() * object1;
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }

    /**
     * Float with an int or long rounds the integer to float first: Float 1f * Integer 16777217
     * returns Float 1.6777216E7.
     */
    private static Object multiply(float object1, Number object2) {
        if (object2 instanceof Integer || object2 instanceof Short || object2 instanceof Byte) {
            return object1 * object2.intValue();
        } else if (object2 instanceof Long) {
            return object1 * object2.longValue();
        } else if (object2 instanceof Float) {
            return object2.floatValue() * object1;
        } else if (object2 instanceof Double) {
            return object2.doubleValue() * object1;
        }

        Buffer$$ExternalSyntheticBUOutline0.m(a1$$ExternalSyntheticOutline0.m(object2,
                "This type of addition operation is not supported"));
        return null;
    }
}
