package app.player;

import app.media.MediaPlayerHandle;

/**
 * Kind 0 pauses the player and any other kind resumes it. It locks the owner, so it cannot
 * interleave with other code synchronized on it.
 */
public final class PausedRunnable implements Runnable {
    public final int kind;
    public final PlayerCore owner;

    public PausedRunnable(PlayerCore owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerCore core = this.owner;
                ja.j.f(core, "this$0");
                synchronized (core) {
                    MediaPlayerHandle handle = core.player;
                    if (handle != null) {
                        handle.setPlaying(false);
                    }
                }
                break;
            default:
                PlayerCore core2 = this.owner;
                ja.j.f(core2, "this$0");
                synchronized (core2) {
                    MediaPlayerHandle handle2 = core2.player;
                    if (handle2 != null) {
                        handle2.setPlaying(true);
                    }
                }
                break;
        }
    }
}
