package reflect

/**
 * Represents the type returned by a callable.
 */
interface ReflectType : ReflectElement {
}
