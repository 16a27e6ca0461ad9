/*
 * No-argument apply that returns Object and may throw; it has three input type parameters plus R.
 */
package functions2;

public interface ThrowingSupplier3<T1, T2, T3, R> {
    Object apply() throws Exception;
}
