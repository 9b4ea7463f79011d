// Stand-in for the Pangle expression engine's tree node: a VALUE-typed token holding up to three operands.
package com.bytedance.adsdk.expr.engine.ast;

import com.bytedance.adsdk.expr.engine.token.TokenType;

public abstract class Expression extends Token {
    public final Token[] operands = new Token[3];

    protected Expression() {
        super(TokenType.VALUE, null);
    }

    public void setFirstOperand(Token token) {
        operands[0] = token;
    }

    public void setSecondOperand(Token token) {
        operands[1] = token;
    }

    public void setThirdOperand(Token token) {
        operands[2] = token;
    }
}
