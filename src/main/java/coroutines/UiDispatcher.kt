package coroutines

/**
 * Runs work on a UI thread.
 */
abstract class UiDispatcher {
    /** Runs the block on the UI thread, without delay. */
    abstract fun dispatch(block: Runnable)
}
