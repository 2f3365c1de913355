/*
 * Checks that suppress(cause, other) leaves other as the only entry in cause's suppressed list.
 */
package app.util

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class ThrowableSuppressorTest {
    @Test
    fun suppressAttachesException() {
        val cause = IllegalStateException("cause")
        val other = RuntimeException("other")
        ThrowableSuppressor().suppress(cause, other)
        assertArrayEquals(arrayOf<Throwable>(other), cause.suppressed)
    }
}
