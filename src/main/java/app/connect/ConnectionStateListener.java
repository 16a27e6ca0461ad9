/*
 * Callback for a connection state change, passed as a single boolean.
 */
package app.connect;

public interface ConnectionStateListener {
    public void onStateChanged(boolean main);
}
