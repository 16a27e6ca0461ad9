/*
 * Two-argument function returning R whose apply may throw checked exceptions.
 */
package functions2;

public interface ThrowingBiFunction<T1, T2, R> {
    R apply(T1 arg1, T2 arg2) throws Exception;
}
