/*
 * Draws 2000 values from RandomSource.Default per range and checks that each stays in [from,
 * until), that small spans show every value, and that an empty range throws.
 */
package random

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RandomSourceTest {
    private fun draws(from: Int, until: Int) = List(2000) { RandomSource.Default.nextInt(from, until) }

    @Test
    fun ordinarySpanGivesEveryValueInside() {
        assertEquals(setOf(0, 1, 2, 3, 4), draws(0, 5).toSet())
    }

    @Test
    fun powerOfTwoSpanGivesEveryValueInside() {
        // The span of 8 is a power of two, so all values from -4 to 3 must appear.
        assertEquals((-4 until 4).toSet(), draws(-4, 4).toSet())
    }

    @Test
    fun spanOverflowingIntStaysInside() {
        // 3e9 values: until - from overflows to a negative Int.
        val values = draws(-1_500_000_000, 1_500_000_000)
        assertTrue(values.all { it >= -1_500_000_000 && it < 1_500_000_000 })
        assertTrue(values.any { it < 0 } && values.any { it > 0 })
    }

    @Test(expected = IllegalArgumentException::class)
    fun emptyRangeThrows() {
        RandomSource.Default.nextInt(3, 3)
    }
}
