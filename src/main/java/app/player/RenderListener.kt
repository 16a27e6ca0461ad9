package app.player

class RenderListener(val core: PlayerCore) : k3.i_2 {
    override fun f(width: Int, height: Int, rotation: Int, pixelRatio: Float) {
        core.renderListener.onVideoSizeChanged(width, height)
    }

    override fun E(width: Int, height: Int) {

    }

    /**
     * ready is set before the listeners run, so they already see the core as ready.
     */
    override fun g() {
        core.ready = true
        core.renderListener.onPrepared()
        core.renderListener.onRenderStart()
        core.renderListener.onFirstFrame()
    }
}
