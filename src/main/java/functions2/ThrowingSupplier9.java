/*
 * No-argument apply that returns Object and may throw; it has nine input type parameters plus R.
 */
package functions2;

public interface ThrowingSupplier9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    Object apply() throws Exception;
}
