package reflect

/**
 * Represents a property read from a receiver of type [T].
 */
interface ReceiverProperty<T, out V> : Property<V>, ((T) -> V) {
    /** The getter of this property. */
    val getter: Getter<T, V>

    /**
     * Takes the receiver as its single argument, returning the property's value.
     */
    interface Getter<T, out V> : Property.Accessor<V>, ((T) -> V)
}
