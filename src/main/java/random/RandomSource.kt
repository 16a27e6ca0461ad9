/*
 * Abstract source of random ints. Its companion forwards calls to a platform instance obtained
 * from PlatformHolder. When serialized, the companion writes a holder that resolves back to the
 * companion on deserialization.
 */
package random

import app.platform.PlatformHolder
import java.io.Serializable

public abstract class RandomSource {

    public abstract fun nextInt(): Int

    public companion object Default : RandomSource(), Serializable {
        /**
         * Created once, when the companion object is initialized.
         */
        private val Platform: RandomSource = PlatformHolder.createRandom()

        override fun nextInt(): Int = Platform.nextInt()

        // Serialized through a holder that resolves back to the shared instance
        private fun writeReplace(): Any = DefaultRandomHolder

        /**
         * readResolve returns the companion, so deserializing never creates a second default
         * source.
         */
        public object DefaultRandomHolder : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = RandomSource
        }
    }
}
