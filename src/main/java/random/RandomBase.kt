package random

import java.util.Random

/**
 * A RandomSource that takes its numbers from a java.util.Random chosen by the subclass.
 */
abstract class RandomBase : RandomSource() {
    /** The generator to draw from, e.g. one per thread. */
    abstract fun getRandom(): Random

    override fun nextInt(): Int = getRandom().nextInt()
}
