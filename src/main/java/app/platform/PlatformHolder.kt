package app.platform

import random.PlatformRandom
import random.RandomSource

/**
 * Builds the platform's default random source.
 */
object PlatformHolder {
    fun createRandom(): RandomSource = PlatformRandom()
}
