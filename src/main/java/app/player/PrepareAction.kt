/*
 * Queued command that resets the player, reattaches the stored surface and loads uri, with each
 * player call posted to the core's main handler. It emits state event 0 with the uri at the end,
 * whether or not the load was posted.
 */
package app.player

import android.util.Log
import com.dalbenor.lib_player.AppProxy
class PrepareAction(val player: SinglePlayer, private val uri: String) : () -> Unit {
    override fun invoke() {
        player.reset()
        // A local copy lets the posted lambda use the surface as it is now, even if
        // SinglePlayer.surface changes before the post runs.
        val surfaceLocal = player.surface
        if (surfaceLocal != null && player.playerWrapper.isPlayerOnMainLooper()) {
            val funcCore = player.playerWrapper
            funcCore.mainHandler.post { funcCore.player?.setVideoSurface(surfaceLocal) }
        }
        try {
            // onPrepared reads this flag later to decide whether to call stopSafely.
            player.playRequested = true
            if (AppProxy.appContextProxy != null) {
                val functionidentifyCore22 = player.playerWrapper
                if (functionidentifyCore22.isPlayerOnMainLooper()) {
                    Log.d("ExoPlayerWrapper", "prepareAsync: uri = $uri")
                    val functionidentifyCore222 = functionidentifyCore22
                    val uri2 = uri
                    // This is posted after the surface post on the same handler, so the surface is
                    // set before the source is prepared.
                    functionidentifyCore222.mainHandler.post { functionidentifyCore222.setDataSource(uri2) }
                }
            }
        } catch (unused: Exception) {
        }
        player.setState(PlayerEvent(0, uri))
    }
}
