/*
 * Gives RandomBase the calling thread's ThreadLocalRandom instead of one shared Random.
 */
package app.random

import random.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadRandomSource : RandomBase() {
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
