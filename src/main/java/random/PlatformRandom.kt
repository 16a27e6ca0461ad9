/*
 * RandomBase that gives each thread its own java.util.Random, created the first time that thread
 * asks for it.
 */
package random

import java.util.Random

class PlatformRandom : RandomBase() {

    private val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun getRandom(): Random = implStorage.get()
}
