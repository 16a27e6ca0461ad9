package reflect

/**
 * Represents a property with the reflection capabilities.
 */
interface Property<out V> : Callable2<V> {
    /** `true` if this property is `const` */
    val isConst: Boolean

    /** `true` if this property is `lateinit` */
    val isLateinit: Boolean

    /** A getter or setter of a property. */
    interface Accessor<out V> : Function<V> {
    }

}
