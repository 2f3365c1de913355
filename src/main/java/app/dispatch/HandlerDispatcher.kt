package app.dispatch

import android.os.Handler

/**
 * Runs work on the thread of its [handler], at once or after a delay.
 */
class HandlerDispatcher(private val handler: Handler) : MainDispatcherBase() {
    override fun dispatch(block: Runnable) {
        handler.post(block)
    }

    override fun dispatchDelayed(delayMillis: Long, block: Runnable) {
        handler.postDelayed(block, delayMillis)
    }
}
