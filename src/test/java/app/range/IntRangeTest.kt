/*
 * Checks IntRange's inclusive bounds and its equality and hashing, where a range whose first is
 * above its last equals IntRange.empty.
 */
package app.range

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IntRangeTest {
    @Test
    fun containsIncludesBothBounds() {
        val range = IntRange(3, 7)
        assertTrue(3 in range && 7 in range)
        assertFalse(2 in range || 8 in range)
    }

    @Test
    fun emptyRangesAreEqualWithOneHash() {
        assertEquals(IntRange.empty, IntRange(5, 2))
        assertEquals(-1, IntRange(5, 2).hashCode())
        // 100 is 31 * 3 + 7.
        assertEquals(100, IntRange(3, 7).hashCode())
        assertNotEquals(IntRange(3, 7), IntRange(3, 8))
    }
}
