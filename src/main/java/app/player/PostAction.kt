package app.player

/**
 * Posts the same runnable as dispatchReady, but checks only ready and not the player's looper.
 */
class PostAction(private val player: SinglePlayer) : () -> Unit {
    override fun invoke() {
        if (player.playerWrapper.ready) {
            val functionidentifyCore = player.playerWrapper
            functionidentifyCore.mainHandler.post(androidx.appcompat.widget.a_2(functionidentifyCore, 6))
        }
    }


}
