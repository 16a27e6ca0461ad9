package app.player;

import app.media.MediaPlayerHandle;

/**
 * Seeks within the current item to playAt. Nothing happens when no player is set.
 */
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
        ja.j.f(core, "this$0");
        final MediaPlayerHandle handle = core.player;
        if (handle != null) {
            handle.seekTo(handle.getCurrentIndex(), position);
        }
    }
}
