package app.player;

import app.media.MediaPlayerHandle;

/**
 * Posted task. Kind 0 prepares the player and swallows any exception; every other kind tells the
 * render listener it is ready.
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
                ja.j.f(core, "this$0");
                try {
                    MediaPlayerHandle handle = core.player;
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
                ja.j.f(core2, "this$0");
                core2.renderListener.onReady();
                break;
        }
    }
}
