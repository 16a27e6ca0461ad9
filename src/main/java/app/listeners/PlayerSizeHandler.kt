/*
 * Reacts to player events by resizing or rotating the PlayView's texture view, and ignores every
 * event type except 0 and 2. Type 0 carries a VideoSize. Its dimensions are stored on the PlayView
 * and, when positive, on the texture's size info, along with the sample aspect ratio, and each
 * applied part triggers a relayout. Type 2 carries an Int rotation that is passed to the texture.
 */
package app.listeners

import app.player.PlayerEvent
import app.player.VideoSize
import com.dalbenor.lib_player.widget.VideoTextureView
import com.dalbenor.weather.PlayView

class PlayerSizeHandler(private val playView: PlayView) : (PlayerEvent) -> Unit {
    override fun invoke(event: PlayerEvent) {
        when (event.type) {
            // video size changed
            0 -> {
                val videoSize = event.payload as VideoSize
                playView.videoWidth = videoSize.width
                playView.videoHeight = videoSize.height
                // The PlayView leaves full screen before the new size is applied.
                playView.exitFullScreen()
                val textureView: VideoTextureView = PlayView.textureOf(playView)
                // Zero or negative dimensions are skipped, so the texture keeps its earlier size
                // info. The aspect-ratio pair is checked separately, so either update can happen
                // without the other.
                if (videoSize.width > 0 && videoSize.height > 0) {
                    val sizeInfo = textureView.sizeInfo
                    sizeInfo.videoWidth = videoSize.width
                    sizeInfo.videoHeight = videoSize.height
                    textureView.requestLayout()
                }
                val aspectView: VideoTextureView = PlayView.textureOf(playView)
                if (videoSize.sarNum > 0 && videoSize.sarDen > 0) {
                    val sizeInfo = aspectView.sizeInfo
                    sizeInfo.sarNum = videoSize.sarNum
                    sizeInfo.sarDen = videoSize.sarDen
                    aspectView.requestLayout()
                }
            }
            // video rotation changed
            2 -> {
                val videoRotation = event.payload as Int
                PlayView.textureOf(playView).setVideoRotation(videoRotation)
            }
        }
    }
}
