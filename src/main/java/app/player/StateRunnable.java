/*
 * Posted task that, when run, tells the PlayerCore's render listener that the playback state
 * changed, without touching the player.
 */
package app.player;

public final class StateRunnable implements Runnable {
    public final PlayerCore owner;
    public final boolean paused;

    public StateRunnable(PlayerCore owner, boolean paused) {
        this.owner = owner;
        this.paused = paused;
    }

    @Override
    public final void run() {
        PlayerCore core = this.owner;
        core.renderListener.onStateChanged();
    }
}
