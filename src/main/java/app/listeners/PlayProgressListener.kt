/*
 * Updates the play view's duration label as the seek bar moves, and seeks SinglePlayer when the
 * drag ends.
 */
package app.listeners

import android.widget.SeekBar
import android.widget.TextView
import app.player.SinglePlayer
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.PlayView
import com.dalbenor.weather.R
import speech.SpeechHelper

/** SeekBar 回调：播放进度拖动监听 */
class PlayProgressListener(private val playView: PlayView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Runs on every change, whether or not the user made it, and uses seekBar.progress
        // together with the player's total duration.
        playView.findViewById<TextView>(R.id.tvPlayDuration)?.text =
            "${SpeechHelper.formatDuration(seekBar.progress.toLong())} / ${SpeechHelper.formatDuration(SinglePlayer.getInstance().duration)}"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        LogUtils.d("onStopTrackingTouch:${seekBar.progress}")
        // Seeking once on release, rather than on each change, avoids a separate seek for every
        // drag step.
        SinglePlayer.getInstance().seekSafely(seekBar.progress.toLong())
    }
}
