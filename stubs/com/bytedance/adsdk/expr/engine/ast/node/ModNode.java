// Stand-in for the Pangle expression engine's % node (left and right operands).
package com.bytedance.adsdk.expr.engine.ast.node;

public class ModNode extends ExpressionNode {
}
