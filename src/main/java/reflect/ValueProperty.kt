package reflect

/**
 * Represents a property read without a receiver.
 */
interface ValueProperty<out V> : Property<V>, () -> V {
    /** Returns the current value of the property. */
    fun get(): V

    /** The getter of this property. */
    val getter: Getter<V>

    /** The delegate of this property. */
    val delegate: Any

    /**
     * The getter is itself callable with no arguments, like the property.
     */
    interface Getter<out V> : Property.Accessor<V>, () -> V
}
