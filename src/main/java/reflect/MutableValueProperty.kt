package reflect

/**
 * Represents a mutable property read and written without a receiver.
 */
interface MutableValueProperty<V> : ValueProperty<V>, Property<V> {
    /** The setter of this property. */
    val setter: Setter<V>

    /**
     * Represents the setter of such a property.
     */
    interface Setter<V> : UnitFunction<V>, ((V) -> Unit) {
    }
}
