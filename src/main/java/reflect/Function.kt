package reflect

/** A reflected function together with its modifier flags. */
interface Function<out R> : Callable2<R>, kotlin.Function<R> {
    /** `true` if the function is marked with the `inline` modifier */
    val isInline: Boolean

    /** `true` if the function is marked with the `external` modifier */
    val isExternal: Boolean

    /** `true` if the function is marked with the `operator` modifier */
    val isOperator: Boolean

    /** `true` if the function is marked with the `infix` modifier */
    val isInfix: Boolean

    /**
     * Overrides the Callable2 flag with the same type and no default; implementers supply it once
     * for both.
     */
    override val isSuspend: Boolean
}
