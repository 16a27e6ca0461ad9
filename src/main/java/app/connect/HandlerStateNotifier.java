/*
 * Forwards each state change to the manager's handler as message 1 with the boolean as its object,
 * so the change is handled on the handler's thread rather than the caller's.
 */
package app.connect;

public final class HandlerStateNotifier implements ConnectionStateListener {
    public MultiModeCallbacks manager;
    
    public HandlerStateNotifier(MultiModeCallbacks manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateChanged(boolean connected) {
        MultiModeCallbacks manager = this.manager;
        manager.handler.sendMessage(manager.handler.obtainMessage(1, connected));
    }
}
