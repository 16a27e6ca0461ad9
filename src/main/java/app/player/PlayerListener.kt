/*
 * Forwards ExoPlayer events into PlayerCore. The playing flag is copied directly, while loading
 * changes and the end of playback are posted to the core's main handler as runnables. The
 * remaining callbacks have empty bodies.
 */
package app.player

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

class PlayerListener(val core: PlayerCore) : Player.EventListener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // SinglePlayer.isPlaying combines this value with ready.
        core.isPlaying = isPlaying
    }

    override fun onIsLoadingChanged(state: Boolean) {
        core.mainHandler.post(StateRunnable(core, state))
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // 4 is ExoPlayer's Player.STATE_ENDED, so an ActionRunnable with code 1 is posted each
        // time the ended state is reported.
        if (playbackState == 4) {
            core.mainHandler.post(ActionRunnable(core, 1))
        }
    }

    override fun onPlaybackParametersChanged(parameters: PlaybackParameters) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
    }

    override fun onSeekProcessed() {
    }

    override fun onPlaybackStateChanged(value: Int) {
    }

    override fun onRepeatModeChanged(value: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
    }

}
