/*
 * Empty marker interface with two type parameters and no methods.
 */
package functions2;

public interface BiTag<T1, T2> {
}
