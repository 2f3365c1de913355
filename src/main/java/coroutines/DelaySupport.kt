package coroutines

/**
 * A dispatcher that can also run work after a delay.
 */
interface DelaySupport {
    fun dispatchDelayed(delayMillis: Long, block: Runnable)
}
