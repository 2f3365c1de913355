package random

import platform.implementations
import java.io.Serializable

/**
 * A generic interface for a source of random data.
 */
abstract class RandomSource {
    /**
     * Generates a uniformly distributed random Int value.
     */
    abstract fun nextRawInt(): Int

    /**
     * Generates an Int random number with n upper random bits set to zero.
     * @param bitCount the number of bits to generate.
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * Generates a uniformly distributed random Int value between [from] and [until].
     */
    open fun nextInt(from: Int, until: Int): Int {
        checkRangeBounds(from, until)
        // The span can overflow: from = -2, until = Int.MAX_VALUE gives a negative n.
        val n = until - from
        // Int.MIN_VALUE is a span of exactly 2^31, so it is left to the power-of-two branch.
        if (n <= 0 && n != Int.MIN_VALUE) {
            // The range does not fit into a positive Int, so draw until a value falls inside it.
            while (true) {
                val rnd = nextRawInt()
                if (rnd in from until until) {
                    return rnd
                }
            }
        }
        val rnd: Int
        // True only for powers of two, e.g. 8 and -8 = 8, so the low bits are already uniform and
        // need no retry.
        if (n and -n == n) {
            rnd = nextBits(fastLog2(n))
        } else {
            var v: Int
            do {
                // ushr(1) leaves a non-negative 31-bit value.
                val bits = nextRawInt().ushr(1)
                v = bits % n
            } while (bits - v + (n - 1) < 0)
            rnd = v
        }
        return from + rnd
    }

    /**
     * The default random source for the current platform.
     */
    companion object Default : RandomSource(), Serializable {
        private val default: RandomSource = implementations.createStrategy()

        override fun nextRawInt(): Int = default.nextRawInt()

        /**
         * Generates an Int random number with n upper random bits set to zero.
         * @param bitCount the number of bits to generate.
         */
        override fun nextBits(bitCount: Int): Int = default.nextBits(bitCount)

        /**
         * Generates a uniformly distributed random Int value between [from] and [until].
         */
        override fun nextInt(from: Int, until: Int): Int = default.nextInt(from, until)

    }
}
