/*
 * A serializable base for lambdas with a fixed arity, printed through
 * Reflection.renderLambdaToString.
 */
package runtime.internal

import java.io.Serializable

public abstract class Lambda<R>(override val arity: Int) : ArityFunction<R>, Serializable {
    public override fun toString(): String = kotlin.jvm.internal.Reflection.renderLambdaToString(this)
}
