package app.flow

import coroutines.Continuation
import functions.Function2

/**
 * Runs a generator block with an [AbstractEmitter] and gives what it emits, in order. The
 * emitter never suspends: it collects every value while the block runs.
 */
object AdResourceFactory {
    /** Each iteration runs the block again. */
    @JvmStatic
    fun <T> asFlow(block: Function2<AbstractEmitter<T>, Continuation<core.Unit>, Any?>): Flow<T> =
        Flow { asIterator(block) }

    @JvmStatic
    fun <T> asIterator(block: Function2<AbstractEmitter<T>, Continuation<core.Unit>, Any?>): Iterator<T> {
        val emitter = ListEmitter<T>()
        block(emitter, Completion)
        return emitter.values.iterator()
    }

    private class ListEmitter<T> : AbstractEmitter<T>() {
        val values = ArrayList<T>()

        override fun emit(value: T, `$completion`: Continuation<in core.Unit>): Any {
            values.add(value)
            return core.Unit
        }

        override fun emitAll(value: Iterator<T>, `$completion`: Continuation<in core.Unit>): Any {
            value.forEach { values.add(it) }
            return core.Unit
        }
    }

    private object Completion : Continuation<core.Unit>
}
