package app.range

/**
 * The Ints from [first] by [step] up to [last], the last value reached that does not pass endInclusive.
 */
open class IntProgression(start: Int, endInclusive: Int, private val step: Int) {
    val first: Int = start

    val last: Int = when {
        step > 0 && start < endInclusive -> endInclusive - ((endInclusive.toLong() - start) % step).toInt()
        step < 0 && start > endInclusive -> endInclusive + ((start.toLong() - endInclusive) % -step.toLong()).toInt()
        else -> endInclusive
    }

    /** Empty when the first value already passes the last one in the step's direction. */
    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last
}
