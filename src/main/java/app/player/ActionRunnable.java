package app.player;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Posted task. Kind 0 prepares the player and swallows any exception; every other kind tells the
 * render listener that playback completed.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final PlayerCore owner;

    public ActionRunnable(PlayerCore owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerCore core = this.owner;
                try {
                    SimpleExoPlayer handle = core.player;
                    // With no player there is nothing to prepare, and the task does nothing.
                    if (handle != null) {
                        handle.prepare();
                    }
                    break;
                } catch (Exception ignored) {
                    break;
                }
            default:
                PlayerCore core2 = this.owner;
                core2.renderListener.onCompletion();
                break;
        }
    }
}
