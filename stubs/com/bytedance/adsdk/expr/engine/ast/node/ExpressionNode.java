// Stand-in for the Pangle expression engine's binary operator node base.
package com.bytedance.adsdk.expr.engine.ast.node;

import com.bytedance.adsdk.expr.engine.ast.Expression;

public abstract class ExpressionNode extends Expression {
}
