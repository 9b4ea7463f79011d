// Stand-in for the Pangle expression engine's token kinds: operators carry a fold priority (5 binds first), others 0.
package com.bytedance.adsdk.expr.engine.token;

public enum TokenType {
    VALUE(0), INVALID(0), QUESTION(0), COLON(0),
    MULTI(5), DIVISION(5), MOD(5), PLUS(4), MINUS(4), LT(3), LT_EQ(3), GT(3), GT_EQ(3),
    EQ(2), NOT_EQ(2), DOUBLE_AMP(1), DOUBLE_BAR(1);

    private final int priority;

    TokenType(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public static boolean isOperator(Object type) {
        return type instanceof TokenType && ((TokenType) type).priority > 0;
    }
}
