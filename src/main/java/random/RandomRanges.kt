package random

/**
 * Throws an IllegalArgumentException when the range [from, until) is empty.
 */
fun checkRangeBounds(from: Int, until: Int) {
    require(until > from) { "Random range is empty: [$from, $until)." }
}

/**
 * The index of the highest set bit: log2 of a power of two (31 for Int.MIN_VALUE's 2^31).
 */
fun fastLog2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)
