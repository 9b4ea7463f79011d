/*
 * Tests ExpressionParser.parse on tokens built from space-separated text. ops maps operator
 * strings to token types, and every other piece becomes a VALUE token. tree prints a node as its
 * class name without the Node suffix followed by its non-null operands in parentheses, so leaves
 * print their value.
 */
package com.bytedance.adsdk.uc.qtm.expression

import com.bytedance.adsdk.expr.engine.ast.Expression
import com.bytedance.adsdk.expr.engine.ast.Token
import com.bytedance.adsdk.expr.engine.token.TokenType.*
import com.bytedance.adsdk.uc.qtm.expression.ExpressionParser.isTruthy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ExpressionParserTest {
    private val ops = mapOf("+" to PLUS, "-" to MINUS, "*" to MULTI, "&&" to DOUBLE_AMP, "?" to QUESTION, ":" to COLON, "#" to INVALID)

    private fun parse(s: String, index: Int = 0) =
        ExpressionParser.parse(s.split(" ").map { Token(ops[it] ?: VALUE, it) }, s, index)

    private fun tree(t: Token): String = if (t is Expression)
        t.javaClass.simpleName.removeSuffix("Node") + t.operands.filterNotNull().joinToString(",", "(", ")") { tree(it) } else "${t.value}"

    @Test
    fun parseFoldsByPriorityToTheLeftThenTheTernary() {
        assertEquals("Add(1,Multiply(2,3))", tree(parse("1 + 2 * 3")))
        // Equal priority groups to the left: 1 - 2 - 3 parses as (1 - 2) - 3.
        assertEquals("Subtract(Subtract(1,2),3)", tree(parse("1 - 2 - 3")))
        assertEquals("Ternary(And(p,q),b,c)", tree(parse("p && q ? b : c")))
        // A ternary nests to the right in either branch.
        assertEquals("Ternary(a,b,Ternary(c,d,e))", tree(parse("a ? b : c ? d : e")))
        assertEquals("Ternary(a,Ternary(b,c,d),e)", tree(parse("a ? b ? c : d : e")))
    }

    @Test
    fun malformedTokensThrowWithTheTextBeforeTheIndex() {
        for (s in listOf("1 + * 2", "1 * + 2", "1 # 2"))
            // Each malformed case is expected to throw with the source text cut at index 2, which
            // gives "1 ".
            assertEquals("1 ", assertThrows(IllegalArgumentException::class.java) { parse(s, 2) }.message)
        // A trailing operator leaves two tokens unjoined.
        assertThrows(IllegalArgumentException::class.java) { parse("1 +") }
        // A ternary without its colon part is expected to be rejected too.
        assertThrows(IllegalArgumentException::class.java) { parse("a ? b") }
    }

    @Test
    fun isTruthyFailsOnlyNullFalseZeroAndNegatives() {
        // Expected in order: null, false, 0, -0.0 and -0.5 are false, while true, NaN and the
        // string are true. NaN counts as true because it is neither zero nor negative.
        assertEquals(listOf(false, false, true, false, false, true, false, true),
            listOf(null, false, true, 0, -0.0, Float.NaN, -0.5, "").map { isTruthy(it) })
    }
}
