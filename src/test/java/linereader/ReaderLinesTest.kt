/*
 * Checks the standard Reader line helpers: readLines keeps the empty middle line and adds none
 * after the final newline.
 */
package linereader

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.StringReader

class ReaderLinesTest {
    @Test
    fun readLinesGivesEveryLine() {
        assertEquals(listOf("a", "", "b"), StringReader("a\n\nb\n").readLines())
    }

    @Test(expected = IllegalStateException::class)
    fun lineSequenceSecondIterationThrows() {
        val lines = StringReader("a\nb").buffered().lineSequence()
        assertEquals(listOf("a", "b"), lines.toList())
        // A second pass throws IllegalStateException.
        lines.iterator()
    }
}
