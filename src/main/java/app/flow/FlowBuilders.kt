package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * Runs a generator block with an [AbstractEmitter] and gives what it emits, in order. The
 * emitter never suspends: it collects every value while the block runs.
 */
object FlowBuilders {
    /** Each iteration runs the block again. */
    @JvmStatic
    fun <T> asFlow(block: suspend AbstractEmitter<T>.() -> Unit): Flow<T> =
        Flow { asIterator(block) }

    @JvmStatic
    fun <T> asIterator(block: suspend AbstractEmitter<T>.() -> Unit): Iterator<T> {
        val emitter = ListEmitter<T>()
        block.startCoroutine(emitter, Completion)
        return emitter.values.iterator()
    }

    private class ListEmitter<T> : AbstractEmitter<T>() {
        val values = ArrayList<T>()

        override suspend fun emit(value: T) {
            values.add(value)
        }

        override suspend fun emitAll(iterator: Iterator<T>) {
            iterator.forEach { values.add(it) }
        }
    }

    /** Ends the block: a failure in it is thrown to the caller. */
    private object Completion : Continuation<Unit> {
        override val context: CoroutineContext = EmptyCoroutineContext

        override fun resumeWith(result: Result<Unit>) = result.getOrThrow()
    }
}
