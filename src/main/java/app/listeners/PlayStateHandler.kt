/*
 * Handles SinglePlayer events for a play view. Only a type 2 event acts: it shows the playing
 * state, hides the cover, refreshes the time label, sizes the seek bar and reveals the controls.
 */
package app.listeners

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import app.player.PlayerEvent
import app.player.SinglePlayer
import com.dalbenor.weather.PlayView
import com.dalbenor.weather.R
import com.dalbenor.weather.widget.PlayButton
import speech.SpeechHelper

/** 回调：播放状态变更 */
class PlayStateHandler(private val playView: PlayView) : (PlayerEvent) -> Unit {
    override fun invoke(it: PlayerEvent) {
        if (it.type == 2) {
            playView.findViewById<PlayButton>(R.id.ivPlayState).setPlaying()
            playView.findViewById<ImageView>(R.id.ivPlayCover).visibility = View.GONE
            val duration = SinglePlayer.getInstance().duration
            playView.findViewById<TextView>(R.id.tvPlayDuration).text =
                "${SpeechHelper.formatDuration(SinglePlayer.getInstance().position)} / ${SpeechHelper.formatDuration(SinglePlayer.getInstance().duration)}"
            // Max is set in the player's duration units, so seek bar progress maps directly to the
            // position that PlayProgressListener passes to seekSafely.
            playView.findViewById<SeekBar>(R.id.seekBarPlay).max = duration.toInt()
            playView.showControls()
        }
    }
}
