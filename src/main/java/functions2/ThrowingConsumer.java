/*
 * One-argument callback with no result whose accept may throw checked exceptions.
 */
package functions2;

public interface ThrowingConsumer<T> {
    void accept(T arg1) throws Exception;
}
