// Stand-in for the Pangle expression engine's ?: node: condition, true and false branch operands.
package com.bytedance.adsdk.expr.engine.ast.node;

import com.bytedance.adsdk.expr.engine.ast.Expression;

public class TernaryNode extends Expression {
}
