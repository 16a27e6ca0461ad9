package util

/**
 * Small arithmetic helpers for layout sizes.
 */
object MathUtils {

    /**
     * value scaled by factor and truncated to Int, e.g. 120 * 0.5833 gives 69.
     */
    @JvmStatic
    fun multiply(value: Int, factor: Double): Int = (value * factor).toInt()
}

/**
 * This size scaled by factor and truncated, e.g. 600.scaleBy(0.75) gives 450.
 */
fun Int.scaleBy(factor: Double): Int = MathUtils.multiply(this, factor)
