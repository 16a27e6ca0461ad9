/*
 * Posted task that seeks the core's player to playAt within the window now playing, so playback
 * stays on the same item. Nothing happens when the player is null, and unlike the pause task it
 * takes no lock.
 */
package app.player;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class SeekRunnable implements Runnable {
    public final PlayerCore owner;
    public final long playAt;

    public SeekRunnable(PlayerCore owner, long playAt) {
        this.owner = owner;
        this.playAt = playAt;
    }

    @Override
    public final void run() {
        final PlayerCore core = this.owner;
        final long position = this.playAt;
        final SimpleExoPlayer handle = core.player;
        if (handle != null) {
            handle.seekTo(handle.getCurrentWindowIndex(), position);
        }
    }
}
