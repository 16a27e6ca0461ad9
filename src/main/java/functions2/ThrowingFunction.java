/*
 * One-argument function returning R whose apply may throw checked exceptions.
 */
package functions2;

public interface ThrowingFunction<T, R> {
    R apply(T arg1) throws Exception;
}
