package app.range

/**
 * A range of values of type `Int`.
 */
class IntRange(start: Int, endInclusive: Int): IntProgression(start, endInclusive, 1), ClosedRange<Int> {

    companion object {
        /** An empty range of values of type Int. */
        private val EMPTY = IntRange(1, 0)

        val empty: IntRange
            get() = EMPTY
    }

    /**
     * All empty ranges are equal whatever their bounds, so IntRange(5, 2) equals IntRange(1, 0).
     */
    override fun equals(other: Any?): Boolean {
        if (other is IntRange) {
            return isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last
        }
        return false
    }

    /**
     * Every empty range hashes to -1 to match equals. For 3..7 the hash is 31 * 3 + 7 = 100.
     */
    override fun hashCode(): Int {
        return if (isEmpty()) -1 else (31 * first + last)
    }

    /**
     * Checks if the specified [value] belongs to this range.
     */
    operator fun contains(value: Int): Boolean {
        return first <= value && value <= last
    }

    override fun isEmpty(): Boolean = first > last

    override fun toString() = "$first..$last"

    //ClosedRangeクラスの実装
    override val endInclusive: Int
        get() = last
    override val start: Int
        get() = first
}
