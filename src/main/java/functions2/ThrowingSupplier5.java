/*
 * No-argument apply that returns Object and may throw; it has five input type parameters plus R.
 */
package functions2;

public interface ThrowingSupplier5<T1, T2, T3, T4, T5, R> {
    Object apply() throws Exception;
}
