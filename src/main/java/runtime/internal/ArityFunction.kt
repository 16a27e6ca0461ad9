package runtime.internal

/**
 * Function type that reports how many parameters it takes through arity.
 */
interface ArityFunction<R> : Function<R> {
    val arity: Int
}
