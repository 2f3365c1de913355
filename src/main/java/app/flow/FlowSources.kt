package app.flow

/**
 * Sources of a [Flow]: a seed and its successors, a one-shot iterator, and distinct values.
 */
object FlowSources {
    /** The seed, then next of the previous value until next gives null; empty for a null seed. */
    @JvmStatic
    fun <T : Any> flowOf(seed: T?, next: Function1<T, T?>): Flow<T> {
        if (seed == null) {
            @Suppress("UNCHECKED_CAST")
            return EmptyIterable.INSTANCE as Flow<T>
        }
        return Flow { generateSequence(seed) { next(it) }.iterator() }
    }

    /** A flow over the iterator; a second iteration throws IllegalStateException. */
    @JvmStatic
    fun <T> asFlowFromIterator(iterator: Iterator<T>): Flow<T> {
        val once = iterator.asSequence()
        return Flow { once.iterator() }
    }

    /** The values not equal to an earlier one, in their order. */
    @JvmStatic
    fun <T> distinct(flow: Flow<T>): Flow<T> = Flow { flow.asSequence().distinct().iterator() }
}

/** One pass over a fresh iterator of the flow. */
private fun <T> Flow<T>.asSequence(): Sequence<T> = Sequence { iterator() }
