/*
 * Checks the number operators on every pair of Byte, Short, Int, Long, Float and Double operands.
 * Arithmetic results must come back as the wider of the two types, and comparisons must give plain
 * booleans. Unsupported or null operands must raise IllegalArgumentException with a message that
 * starts with the operand's class name. The index of each entry in kinds is its widening rank, and
 * typed turns an expected Int into the boxed type for a rank.
 */
package com.bytedance.adsdk.uc.qtm.expression.operator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigInteger

class NumberOperatorsTest {
    private val kinds = listOf<(Int) -> Number>({ it.toByte() }, { it.toShort() }, { it }, { it.toLong() }, { it.toFloat() }, { it.toDouble() })

    /**
     * Ranks 0 to 2 (Byte, Short, Int) all expect an Int, so the test requires small types to widen
     * to Int; 3 is Long, 4 Float, 5 Double.
     */
    private fun typed(rank: Int, v: Int): Any = when (rank) { 3 -> v.toLong(); 4 -> v.toFloat(); 5 -> v.toDouble(); else -> v }

    @Test
    fun resultsTakeTheWiderTypeOfTheOperands() {
        for (i in kinds.indices) for (j in kinds.indices) {
            // With 7 and 3 the expected values are 10, 21 and 7 mod 3 = 1; r is the higher rank,
            // so Short with Float expects Float results.
            val a = kinds[i](7); val b = kinds[j](3); val r = maxOf(i, j)
            val at = "$a $b"
            assertEquals(at, typed(r, 10), NumberAdder.add(a, b))
            assertEquals(at, typed(r, 21), NumberMultiplier.multiply(a, b))
            assertEquals(at, typed(r, 1), NumberModulo.mod(a, b))
            assertEquals(at, listOf(true, false), listOf(NumberGreater.greaterThan(a, b), NumberGreater.greaterThan(a, kinds[j](7))))
            assertEquals(at, listOf(false, true), listOf(NumberEquality.equal(a, b), NumberEquality.equal(a, kinds[j](7))))
        }
        // greaterThan also takes a numeric String and compares it by value, 3.5 against 3.
        assertEquals(true, NumberGreater.greaterThan("3.5", 3))
    }

    @Test
    fun anUnsupportedOperandThrowsWithItsClassName() {
        val ops = listOf<(Number?, Number?) -> Any?>(NumberAdder::add, NumberEquality::equal, NumberGreater::greaterThan, NumberModulo::mod, NumberMultiplier::multiply)
        val big = BigInteger.TEN
        // drop(2) keeps Int, Long, Float and Double, each paired with BigInteger or null on either
        // side; a null side gives the prefix "null".
        for (op in ops) for (x in kinds.drop(2).map { it(1) }) for ((a, b) in listOf(big to x, x to big, null to x, x to null)) {
            val e = assertThrows(IllegalArgumentException::class.java) { op(a, b) }
            assertTrue(e.message, e.message!!.startsWith(if (a == null || b == null) "nullThis type" else "java.math.BigIntegerThis type"))
        }
        val e = assertThrows(IllegalArgumentException::class.java) { NumberGreater.greaterThan("x", 1) }
        assertTrue(e.message!!.startsWith("java.lang.StringThis type"))
    }
}
