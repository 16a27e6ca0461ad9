/*
 * A function type that reports its parameter count through arity.
 */
package runtime.internal

interface ArityFunction<R> : kotlin.jvm.internal.FunctionBase<R> {
    override val arity: Int
}
