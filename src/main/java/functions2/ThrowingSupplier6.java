/*
 * No-argument apply that returns Object and may throw; it has six input type parameters plus R.
 */
package functions2;

public interface ThrowingSupplier6<T1, T2, T3, T4, T5, T6, R> {
    Object apply() throws Exception;
}
