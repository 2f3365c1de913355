package app.range

/**
 * A range of values of type `T`.
 *
 * This can be a range of [Comparable] values,
 * usually it's a range of numbers, for example, [Int] values can form a range `1..10`.
 *
 * @param T the type of range boundaries, must be [Comparable].
 */
public interface ClosedRange<T: Comparable<T>> {
    /**
     * The minimum value in the range.
     */
    val start: T

    /**
     * The maximum value in the range (inclusive).
     */
    val endInclusive: T

    /**
     * Both bounds are inclusive, and a range whose start exceeds its end is empty and contains
     * nothing.
     */
    public object ClosedRangeHelper {
        /**
         * Checks whether the specified [value] belongs to the range.
         */
        public fun <T: Comparable<T>> contains(range: ClosedRange<T>, value: T): Boolean =
                value >= range.start && value <= range.endInclusive

        /**
         * Checks whether the range is empty.
         */
        public fun <T: Comparable<T>> isEmpty(range: ClosedRange<T>): Boolean = range.start > range.endInclusive
    }
}
