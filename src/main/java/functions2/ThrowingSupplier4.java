/*
 * No-argument apply that returns Object and may throw; it has four input type parameters plus R.
 */
package functions2;

public interface ThrowingSupplier4<T1, T2, T3, T4, R> {
    Object apply() throws Exception;
}
