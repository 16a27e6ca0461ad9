/*
 * Posted task that pauses or resumes the core's player: kind 0 clears play-when-ready, and any
 * other kind sets it. Both branches hold the PlayerCore's monitor while they read its player field
 * and call it. A null player makes the task do nothing.
 */
package app.player;

import com.google.android.exoplayer2.SimpleExoPlayer;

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
                synchronized (core) {
                    SimpleExoPlayer handle = core.player;
                    if (handle != null) {
                        handle.setPlayWhenReady(false);
                    }
                }
                break;
            default:
                PlayerCore core2 = this.owner;
                synchronized (core2) {
                    SimpleExoPlayer handle2 = core2.player;
                    if (handle2 != null) {
                        handle2.setPlayWhenReady(true);
                    }
                }
                break;
        }
    }
}
