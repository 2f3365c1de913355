package random

import java.util.Random

/**
 * A [RandomSource] that draws its bits from the [Random] that a subclass supplies.
 */
abstract class RandomBase : RandomSource() {
    abstract val random: Random

    override fun nextRawInt(): Int = random.nextInt()

    // The upper bitCount bits of one draw, shifted down; 0 bits gives 0.
    override fun nextBits(bitCount: Int): Int =
        random.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
