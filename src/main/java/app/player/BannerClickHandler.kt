package app.player

/**
 * Player callbacks that PlayerCore forwards from ExoPlayer. SinglePlayer installs the real one;
 * until then the core holds an Empty listener.
 */
interface BannerClickHandler {
    fun onVideoSizeChanged(width: Int, height: Int)
    fun onPrepared()
    fun onRenderStart()
    fun onFirstFrame()
    /** Playback reached the end of the item (ExoPlayer STATE_ENDED). */
    fun onCompletion()
    /** The player's loading state changed. */
    fun onStateChanged() {}

    /**
     * No-op listener used before SinglePlayer sets its own.
     */
    class Empty : BannerClickHandler {
        override fun onVideoSizeChanged(width: Int, height: Int) {}
        override fun onPrepared() {}
        override fun onRenderStart() {}
        override fun onFirstFrame() {}
        override fun onCompletion() {}
    }
}
