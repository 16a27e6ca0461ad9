package reflect

/**
 * Represents an element of a reflected declaration that may carry annotations.
 */
interface ReflectElement {
    /** Annotations present on this element. */
    val annotations: List<Annotation>
}
