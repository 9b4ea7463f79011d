// Stand-in for the Pangle expression engine's token: a type (a TokenType) and the value it holds.
package com.bytedance.adsdk.expr.engine.ast;

public class Token {
    public Object type;
    public Object value;

    public Token(Object type, Object value) {
        this.type = type;
        this.value = value;
    }

    public Object getType() {
        return type;
    }
}
