/*
 * Relays ExoPlayer video callbacks to the core's renderListener.
 */
package app.player

import com.google.android.exoplayer2.video.VideoListener

class RenderListener(val core: PlayerCore) : VideoListener {
    override fun onVideoSizeChanged(width: Int, height: Int, rotation: Int, pixelRatio: Float) {
        core.renderListener.onVideoSizeChanged(width, height)
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {

    }

    override fun onRenderedFirstFrame() {
        // Set before the callbacks run, so SinglePlayer's onPrepared sees ready as true and its
        // seekTo posts at once instead of storing pendingPosition.
        core.ready = true
        core.renderListener.onPrepared()
        core.renderListener.onRenderStart()
        core.renderListener.onFirstFrame()
    }
}
