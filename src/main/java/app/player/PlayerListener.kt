package app.player

import com.google.android.exoplayer2.source.TrackGroupArray
import y1.e0_2
import y1.i_2
import y1.w_2
import y1.x_2

class PlayerListener(val core: PlayerCore) : x_2.a_2 {

    override fun G(isPlaying: Boolean) {
        core.isPlaying = isPlaying
    }

    /**
     * Posted to the main handler, so the state reaches listeners on the main thread.
     */
    override fun k(state: Boolean) {
        core.mainHandler.post(StateRunnable(core, state))
    }

    /**
     * Every other playback state is ignored, and playWhenReady is never read.
     */
    override fun y(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == 4) {
            core.mainHandler.post(ActionRunnable(core, 1))
        }
    }

    override fun F(parameters: w_2) {
    }

    override fun z(trackGroups: TrackGroupArray, trackSelections: g3.c_2) {
    }

    override fun a() {
    }

    override fun d() {
    }

    override fun j(value: Int) {
    }

    override fun l(value: Int) {
    }

    override fun r(timeline: e0_2, reason: Int) {
        android.support.v4.media.a_2.a(this, timeline, reason)
    }

    override fun v(error: i_2) {
    }

}
