// Stand-in for the Pangle expression engine's token check: reports the invalid token type.
package com.bytedance.adsdk.expr.engine.token;

public class ValueChecker {
    public static boolean isInvalid(Object type) {
        return type == TokenType.INVALID;
    }
}
