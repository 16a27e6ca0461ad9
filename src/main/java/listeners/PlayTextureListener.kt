package listeners

import android.graphics.SurfaceTexture
import app.player.SinglePlayer
import com.dalbenor.lib_player.widget.TextureSaveView
import com.dalbenor.weather.PlayView

/**
 * Hands the PlayView's texture surface to the shared player: it is kept for the next prepare and
 * attached to the running player at once.
 */
class PlayTextureListener(private val playView: PlayView) : TextureSaveView.TDSurfaceTextureListener {
    override fun onSurfaceTextureAvailable(p0: SurfaceTexture) {
        val surface = PlayView.textureOf(playView).surface ?: return
        val player = SinglePlayer.getInstance()
        player.surface = surface
        val core = player.playerWrapper
        if (core.isPlayerOnMainLooper()) {
            core.mainHandler.post { core.player?.setVideoSurface(surface) }
        }
    }

    override fun onSurfaceTextureSizeChanged(p0: SurfaceTexture) {
    }

    override fun onSurfaceTextureDestroyed(p0: SurfaceTexture) {
    }

    override fun onSurfaceTextureUpdated(p0: SurfaceTexture) {
    }
}
