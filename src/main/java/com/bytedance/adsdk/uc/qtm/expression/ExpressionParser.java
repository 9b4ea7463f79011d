/*
 * Turns a flat token list into one expression tree. parse checks each token's type, then
 * reduceByPrecedence folds binary operators in passes from priority 5 down to 1. For each fold,
 * createNode builds a node from an operator and its two neighbours. foldTernary then folds ? :
 * triples from the right. Each stage hands the next a fresh list of the tokens still unreduced,
 * and a well-formed input ends as a single root token. isTruthy separately maps an evaluated value
 * to a boolean.
 */
package com.bytedance.adsdk.uc.qtm.expression;

import com.applovin.impl.y2$$ExternalSyntheticLambda0;
import com.bytedance.adsdk.expr.engine.ast.Expression;
import com.bytedance.adsdk.expr.engine.ast.Token;
import com.bytedance.adsdk.expr.engine.ast.node.AddNode;
import com.bytedance.adsdk.expr.engine.ast.node.AndNode;
import com.bytedance.adsdk.expr.engine.ast.node.DivideNode;
import com.bytedance.adsdk.expr.engine.ast.node.EqualNode;
import com.bytedance.adsdk.expr.engine.ast.node.ExpressionNode;
import com.bytedance.adsdk.expr.engine.ast.node.GreaterEqualNode;
import com.bytedance.adsdk.expr.engine.ast.node.GreaterNode;
import com.bytedance.adsdk.expr.engine.ast.node.LessEqualNode;
import com.bytedance.adsdk.expr.engine.ast.node.LessNode;
import com.bytedance.adsdk.expr.engine.ast.node.ModNode;
import com.bytedance.adsdk.expr.engine.ast.node.MultiplyNode;
import com.bytedance.adsdk.expr.engine.ast.node.NotEqualNode;
import com.bytedance.adsdk.expr.engine.ast.node.OrNode;
import com.bytedance.adsdk.expr.engine.ast.node.SubtractNode;
import com.bytedance.adsdk.expr.engine.ast.node.TernaryNode;
import com.bytedance.adsdk.expr.engine.token.TokenType;
import com.bytedance.adsdk.expr.engine.token.ValueChecker;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import okio.Buffer$$ExternalSyntheticBUOutline0;

public class ExpressionParser {

    /**
     * text and index are used only to take text.substring(0, index) for the m$5 calls in the
     * helper stages. The caller's token list is not changed, because reduceByPrecedence works on a
     * copy of it.
     */
    public static Token parse(List<Token> tokenList, String text, int index) {
        // 1. 校验非法token
        validateTokens(tokenList, text, index);

        // 2. 按优先级折叠表达式
        Deque<Token> queue = reduceByPrecedence(tokenList, text, index);

        // 3. 处理三元运算 ?:
        queue = foldTernary(queue);

        // 4. 最终结果只应有一个Token
        if (queue.size() != 1) {
            // Reached when anything other than exactly one token survives. Examples are an empty
            // list, or [a, b] with no operator between them, which passes both stages unchanged as
            // two tokens.
            y2$$ExternalSyntheticLambda0.m();
            return null;
        }
        // The survivor is the tree root: a plain operand token, an operator node or a ternary
        // node.
        return queue.getFirst();
    }

    /**
     * 校验非法token
     */
    private static void validateTokens(List<Token> tokenList, String text, int index) {
        // Stops at the first token whose type ValueChecker marks invalid, after passing the text
        // before index to m$5.
        for (Token token : tokenList) {
            if (ValueChecker.isInvalid(token.getType())) {
                Buffer$$ExternalSyntheticBUOutline0.m$5(text.substring(0, index));
                return;
            }
        }
    }

    /**
     * 按优先级折叠表达式
     */
    private static Deque<Token> reduceByPrecedence(List<Token> tokenList, String text, int index) {
        // Pass 5 runs first, so operators with a larger priority number bind tighter. An operator
        // whose priority is outside 1 to 5 is never folded here and is left in place for the later
        // stages.
        int maxLevel = 5;
        Deque<Token> queue = new LinkedList<>(tokenList);

        for (int level = maxLevel; level > 0; level--) {
            LinkedList<Token> stack = new LinkedList<>();
            // Within one pass the scan runs left to right and folds as soon as the token after a
            // matching operator arrives, so operators of equal priority group to the left. If
            // MINUS had this priority, [a, -, b, -, c] would push a and -, fold at b into (a-b),
            // push -, then fold at c into ((a-b)-c).
            for (Token currentToken : queue) {
                if (!stack.isEmpty() &&
                        TokenType.isOperator(stack.peekLast().getType()) &&
                        ((TokenType) stack.peekLast().getType()).getPriority() == level) {

                    // The stack holds already processed tokens, so an operator's left operand sits
                    // directly under it. An operator that is the last token is never followed by
                    // anything, so it stays unfolded.
                    Token opToken = stack.pollLast();
                    Token leftToken = stack.pollLast();

                    // Two operators in a row, such as [a, +, *, b], leave an operator on one side
                    // of the fold. In that case the pass stops with null after calling m$5.
                    if (TokenType.isOperator(leftToken.getType()) || TokenType.isOperator(currentToken.getType())) {
                        Buffer$$ExternalSyntheticBUOutline0.m$5(text.substring(0, index));
                        return null;
                    }

                    Token mergedToken = createNode(leftToken, opToken, currentToken);
                    stack.addLast(mergedToken);

                } else {
                    stack.addLast(currentToken);
                }
            }
            // The next pass starts from this pass's output, in which each fold has replaced three
            // tokens with one.
            queue = stack;
        }
        return queue;
    }

    /**
     * 根据运算符类型创建对应的表达式节点
     */
    private static Token createNode(Token leftToken, Token opToken, Token rightToken) {
        ExpressionNode node;
        switch ((TokenType) opToken.getType()) {
            case PLUS:
                node = new AddNode();
                break;
            case MINUS:
                node = new SubtractNode();
                break;
            case MULTI:
                node = new MultiplyNode();
                break;
            case DIVISION:
                node = new DivideNode();
                break;
            case MOD:
                node = new ModNode();
                break;
            case EQ:
                node = new EqualNode();
                break;
            case NOT_EQ:
                node = new NotEqualNode();
                break;
            case LT:
                node = new LessNode();
                break;
            case LT_EQ:
                node = new LessEqualNode();
                break;
            case GT:
                node = new GreaterNode();
                break;
            case GT_EQ:
                node = new GreaterEqualNode();
                break;
            case DOUBLE_AMP:
                node = new AndNode();
                break;
            case DOUBLE_BAR:
                node = new OrNode();
                break;
            default:
                throw new UnsupportedOperationException(opToken.getType().toString());
        }
        node.setFirstOperand(leftToken);
        node.setSecondOperand(rightToken);
        return node;
    }

    /**
     * 处理三元运算符 ?:
     */
    private static Deque<Token> foldTernary(Deque<Token> queue) {
        // Tokens are added to the front while walking backwards, so the stack keeps left-to-right
        // order. For [a, ?, b, :, c] it holds [?, b, :, c] when a arrives, and the fold fires
        // then.
        LinkedList<Token> stack = new LinkedList<>();

        for (Iterator<Token> it = queue.descendingIterator(); it.hasNext(); ) {
            Token currentToken = it.next();
            // Walks from the right and folds when the token before a question mark arrives.
            // [a, ?, b, :, c, ?, d, :, e] becomes (a ? b : (c ? d : e)), so the grouping is to the
            // right.
            if (!stack.isEmpty() && stack.peekFirst().getType() == TokenType.QUESTION) {
                stack.pollFirst(); // 弹出问号
                Token trueToken = stack.pollFirst();
                Token colonToken = stack.pollFirst(); // 冒号

                // A missing or wrong third token, as in [a, ?, b, c], ends folding with null after
                // calling m().
                if (colonToken == null || colonToken.getType() != TokenType.COLON) {
                    y2$$ExternalSyntheticLambda0.m();
                    return null;
                }

                Token falseToken = stack.pollFirst();

                Expression ternaryNode = new TernaryNode();
                // The token before the question mark is the condition.
                ternaryNode.setFirstOperand(currentToken);
                ternaryNode.setSecondOperand(trueToken);
                ternaryNode.setThirdOperand(falseToken);

                // The finished ternary goes back on the front, so an enclosing ? further left can
                // take it as its false branch.
                stack.addFirst(ternaryNode);
            } else {
                stack.addFirst(currentToken);
            }
        }
        // A leading ? with no token before it is never folded. The result then has more than one
        // token, and parse rejects it.
        return stack;
    }

    /**
     * null is false and a Boolean gives its own value. A Number is true only when its float value
     * is above zero or NaN. Any other non-null object, a String included, is true whatever it
     * contains.
     */
    public static boolean isTruthy(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof Boolean) {
            return (boolean) object;
        }
        // Because of the float conversion, a tiny positive Double such as 1e-50 becomes 0.0f and
        // so counts as false.
        if (object instanceof Number) {
            // Compares as float. Zero, negative zero and -0.5 are false, while NaN counts as true.
            return !(((Number) object).floatValue() <= 0);
        }
        return true;
    }
}
