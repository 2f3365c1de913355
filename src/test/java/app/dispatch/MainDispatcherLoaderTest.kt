/*
 * Checks that MainDispatcherLoader.createHandler with true gives a handler whose messages are
 * marked asynchronous and still run once the main looper is drained.
 */
package app.dispatch

import android.os.Looper
import android.os.Message
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainDispatcherLoaderTest {
    @Test
    fun createHandlerGivesAsyncHandlerWhoseWorkRuns() {
        val handler = MainDispatcherLoader.createHandler(Looper.getMainLooper(), true)
        var ran = false
        val message = Message.obtain(handler) { ran = true }
        handler.sendMessage(message)
        assertTrue(message.isAsynchronous)
        // Until the looper is idled the callback has not run, so ran is still false here.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
    }
}
