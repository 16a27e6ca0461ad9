/*
 * One-argument boolean test whose test method may throw checked exceptions.
 */
package functions2;

public interface ThrowingPredicate<T> {
    boolean test(T arg1) throws Exception;
}
