package reflect

/**
 * Common base of reflected functions and properties. R appears only as a return type, so a
 * Callable2<Int> also serves as Callable2<Any>.
 */
interface Callable2<out R> : ReflectElement {
    /** Calls the callable with the given positional arguments. */
    fun call(vararg args: Any?): R

    /** Calls the callable with the arguments given in the map. */
    fun callBy(args: Map<Any, Any?>): R

    /** List of the parameters of this callable */
    val parameters: List<Any>

    /** Return type of this callable */
    val returnType: ReflectType

    /** List of the type parameters of this callable */
    val typeParameters: List<Any>

    /** The visibility of this callable */
    val visibility: Visibility?

    val isAbstract: Boolean

    val isFinal: Boolean

    val isOpen: Boolean

    /** `true` if the callable is marked with the `suspend` modifier */
    val isSuspend: Boolean
}
