/*
 * A classifier backed only by a Java Class, for use without Kotlin reflection.
 */
package runtime.internal

public class ClassReference(public val jClass: Class<*>) : ClassContainer {
    /**
     * Equality and hashCode both depend only on jClass, so equal references always hash alike.
     */
    public override fun equals(other: Any?): Boolean = other is ClassReference && jClass == other.jClass
    public override fun hashCode(): Int = jClass.hashCode()
    public override fun toString(): String = jClass.toString() + " (Kotlin reflection is not available)"
    public override val javaClass: Class<*> get() = jClass
}
