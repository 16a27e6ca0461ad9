/*
 * Two-argument callback with no result whose accept may throw checked exceptions.
 */
package functions2;

public interface ThrowingBiConsumer<T1, T2> {
    void accept(T1 arg1, T2 arg2) throws Exception;
}
