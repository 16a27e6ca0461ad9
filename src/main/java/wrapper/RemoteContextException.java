/*
 * Checked exception for a failed remote context lookup, with a fixed default message or a caller's
 * message and cause.
 */
package wrapper;

public final class RemoteContextException extends Exception {
    public RemoteContextException() {
        super("Could not get remote context.");
    }
    public RemoteContextException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
