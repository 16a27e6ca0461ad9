/*
 * Queued command that, once the core has rendered a frame, posts stopPlayer to the main handler;
 * before that it does nothing.
 */
package app.player

class PostAction(private val player: SinglePlayer) : () -> Unit {
    override fun invoke() {
        if (player.playerWrapper.ready) {
            val functionidentifyCore = player.playerWrapper
            functionidentifyCore.mainHandler.post { functionidentifyCore.stopPlayer() }
        }
    }


}
