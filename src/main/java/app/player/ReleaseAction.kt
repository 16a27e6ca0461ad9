/*
 * Queued command: when the core is neither playing nor has rendered a frame, it only clears
 * playRequested; otherwise it posts a PausedRunnable with code 0 and emits state event 7.
 */
package app.player

class ReleaseAction(private val player: SinglePlayer) : () -> Unit {
    override fun invoke() {
        val functionidentifyCore2 = player.playerWrapper
        if (!functionidentifyCore2.isPlaying && !functionidentifyCore2.ready) {
            // With the flag cleared, onPrepared skips stopSafely when a pending load finishes.
            player.playRequested = false
        } else {
            val functionidentifyCore = player.playerWrapper
            if (functionidentifyCore.isPlayerOnMainLooper()) {
                functionidentifyCore.mainHandler.post(PausedRunnable(functionidentifyCore, 0))
            }
            player.setState(PlayerEvent(7, null))
        }
    }
}
