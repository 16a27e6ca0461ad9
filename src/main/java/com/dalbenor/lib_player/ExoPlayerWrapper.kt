/*
 * Adapts an ExoPlayer SimpleExoPlayer to the IVideoPlayer contract and reads progressive media
 * through a disk cache shared by the whole process. Most commands are posted to a main-looper
 * Handler, so they run in the order they were issued. Several of them act only when the player's
 * application looper is the main looper. Player and video callbacks update the playing and
 * prepared flags and are forwarded to the current PlayStateListener. A caller sets the listener
 * and surface, may call markResume, then calls prepareAsync and then start; the first rendered
 * frame marks the player prepared.
 */
package com.dalbenor.lib_player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.video.VideoListener
import java.io.File
import java.io.IOException

public class ExoPlayerWrapper : IVideoPlayer {
    /**
     * Wall-clock milliseconds recorded after each prepare call inside prepareAsync; stays 0 until
     * the first one.
     */
    var prepareStartTime: Long = 0
    private val mHandler: Handler
    /**
     * Set by markResume and cleared once prepareAsync applies the stored position.
     */
    private var mFromResume = false
    private var accurateSeek = false
    private var position = 0L
    val TAG = "ExoPlayerWrapper"
    private var playerImpl: SimpleExoPlayer? = null
    /**
     * An empty listener by default, so callbacks fired before setPlayStateListener still have a
     * target.
     */
    private var playStateListener: PlayStateListener = PlayStateListener.Empty()
    /**
     * Volatile because it is written from posted and player-callback code and may be read from
     * other threads.
     */
    @Volatile
    override var isPrepared: Boolean = false
    /**
     * Mirrors ExoPlayer's onIsPlayingChanged rather than playWhenReady, so it stays false while
     * paused or stalled for buffering.
     */
    private var _isPlaying = false

    init {
        mHandler = Handler(Looper.getMainLooper())
        // Requires AppProxy.appContextProxy to be set before construction; the !! throws
        // otherwise.
        val context = AppProxy.appContextProxy!!
        //初始化播放器
        playerImpl = SimpleExoPlayer.Builder(
            context,
            DefaultRenderersFactory(context)
        ).setTrackSelector(
            DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
        ).build()


        setupListeners()
    }

    /**
     * Reads go to the shared cache first and fall back to HTTP with the user agent "Exoplayer";
     * the factory is created on first use in prepareAsync.
     */
    private val cacheFactory: CacheDataSourceFactory by lazy {
        CacheDataSourceFactory(
            simpleCache,
            DefaultHttpDataSourceFactory("Exoplayer")
        )
    }
    private val simpleCache: SimpleCache
        get() = sharedSimpleCache

    companion object {
        // A SimpleCache locks its folder, so one instance is shared by all wrappers in the process.
        private val sharedSimpleCache: SimpleCache by lazy {
            // Stores entries under cacheDir/media and evicts the least recently used ones once the
            // total exceeds 10 * 1024 * 1024 = 10,485,760 bytes.
            SimpleCache(
                File(AppProxy.appContextProxy?.cacheDir, "media"),
                LeastRecentlyUsedCacheEvictor(10 * 1024 * 1024)
            )
        }
    }

    /**
     * Read straight from the player, so before the media length is known ExoPlayer reports
     * C.TIME_UNSET.
     */
    override val duration: Long
        get() = playerImpl?.duration!!
    override val isPlaying: Boolean
        get() = _isPlaying
    /**
     * Always reports false and ignores writes; isSeeking below behaves the same way.
     */
    override var isPreparing: Boolean
        get() = false
        set(value) {}
    override var isSeeking: Boolean
        get() = false
        set(value) {}
    override val currentPosition: Long
        get() = playerImpl?.currentPosition!!
    private var currentSurface: Surface? = null
    override fun getSurface(): Surface? = currentSurface
    /**
     * The surface is stored for getSurface at once, but it reaches ExoPlayer only on a later
     * main-looper turn and only when isMainThread holds.
     */
    override fun setSurface(surface: Surface) {
        currentSurface = surface
        if (isMainThread) {
            mHandler.post {
                if (playerImpl != null) {
                    playerImpl!!.setVideoSurface(surface)
                }
            }
        }
    }

    private fun setupListeners() {
        // Playback starts paused; only start sets playWhenReady to true.
        synchronized(this) {
            playerImpl?.let {
                it.playWhenReady = false
            }
        }
        playerImpl?.addListener(object : Player.EventListener {
            override fun onSeekProcessed() {}
            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onPlayerError(error: ExoPlaybackException) {}

            // Only STATE_ENDED is forwarded; with REPEAT_MODE_ALL the player does not reach that
            // state, so looping media never reports completion.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_ENDED ->
                        mHandler.post { playStateListener.onCompletion() }
                }
            }

            // Loading means fetching data, not a stall, so onBuffering(true) can fire while
            // playback continues.
            override fun onLoadingChanged(isLoading: Boolean) {
                mHandler.post { playStateListener.onBuffering(isLoading) }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                _isPlaying = isPlaying
            }
        })
        //标记 1.第一次播放 2.视频尺寸宽高
        playerImpl?.addVideoListener(object : VideoListener {
            // The only place that sets isPrepared; listeners get onPrepared, onRender, then
            // onBuffering(false) in that order, on the player's callback thread rather than
            // through mHandler.
            override fun onRenderedFirstFrame() {
                isPrepared = true
                playStateListener.onPrepared()
                playStateListener.onRender()
                playStateListener.onBuffering(false)
            }

            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                // Rotation and pixel ratio are dropped, and the last two arguments are always 0.
                playStateListener.onVideoSizeChanged(width, height, 0, 0)
            }
        })
    }

    override fun setPlayStateListener(listener: PlayStateListener) {
        playStateListener = listener
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // Averages the two channels, so 0.2 and 0.8 give 0.5.
        setVolume((leftVolume + rightVolume) / 2)
    }

    fun setVolume(volume: Float) {
        if (isMainThread) {
            mHandler.post {
                // Clamped to the range 0 to 1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
                playerImpl?.volume = clamp(volume, 0.0f, 1.0f)
            }
        }
    }

    override fun stop() {
        // Posted without the isMainThread check, so it is queued on every call, and isPrepared is
        // cleared when the block runs, not when stop returns.
        mHandler.post {
            try {
                isPrepared = false
                playerImpl?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun pause() {
        if (isMainThread) {
            mHandler.post {
                // Locks the wrapper, as start does, around the change to playWhenReady.
                synchronized(this) {
                    playerImpl?.let {
                        it.playWhenReady = false
                    }
                }
            }
        }
    }

    override fun release() {
        if (isMainThread) {
            mHandler.post {
                try {
                    // Any exception from release is swallowed.
                    playerImpl?.release()
                } catch (e: Exception) {
                }

            }
        }
    }

    override fun reset() {
        // Acts only when called on the player's application looper; stop and release then queue on
        // the same handler in that order, so the player is stopped before it is released.
        if (isMainThread && Looper.myLooper() == playerImpl?.getApplicationLooper()) {
            stop()
            release()
        }
    }

    override fun start() {
        mHandler.post {
            synchronized(this) {
                playerImpl?.let {
                    it.playWhenReady = true
                }
            }
        }
    }

    /**
     * Only stores the position; prepareAsync applies it.
     */
    override fun markResume(position: Long) {
        mFromResume = true
        this.position = position
    }

    override fun setLooping(looping: Boolean) {
        if (isMainThread) {
            // Applied directly on the calling thread, not posted.
            if (looping) {
                playerImpl?.repeatMode = Player.REPEAT_MODE_ALL
            } else {
                playerImpl?.repeatMode = Player.REPEAT_MODE_OFF
            }
        }
    }

    override fun seekTo(timeMs: Long) {
        // Posted, so it runs after any prepare that was queued earlier.
        mHandler.post {
            playerImpl?.let {
                it.seekTo(timeMs)
            }
        }
    }

    override fun setEnableAccurateSeek(enable: Boolean) {
        accurateSeek = enable
    }

    @Throws(
        IOException::class,
        IllegalArgumentException::class,
        SecurityException::class,
        IllegalStateException::class
    )
    override fun prepareAsync(context: Context, uri: String?) {
        if (isMainThread) {
            Log.d(TAG, "prepareAsync: uri = $uri")
            mHandler.post {
                try {
                    // Each prepare resets speed and pitch to 1, so setSpeed has to be called again
                    // afterwards.
                    playerImpl?.playbackParameters = PlaybackParameters(1f, 1f)
                    val mediaSource = ProgressiveMediaSource.Factory(cacheFactory)
                        .createMediaSource(Uri.parse(uri))
                    playerImpl?.let {
                        it.prepare(mediaSource)
                        // A position stored by markResume is applied once, right after prepare.
                        if (mFromResume && position > 0) {
                            // For example, markResume(5000) followed by prepareAsync seeks to 5000
                            // ms and clears the flag; a stored 0 skips the seek and leaves the
                            // flag set.
                            mFromResume = false
                            it.seekTo(position)
                        }
                    }
                    prepareStartTime = System.currentTimeMillis()
                } catch (e: Exception) {
                    Log.e(TAG, "prepareAsync failed: uri = $uri", e)
                }
            }
        }
    }

    /**
     * Returns its argument unchanged for the three MediaPlayer info codes it accepts and throws
     * IllegalArgumentException for any other code.
     */
    private fun mapCode0(mediaPlayerCode: Int): Int {
        return when (mediaPlayerCode) {
            MediaPlayer.MEDIA_INFO_BUFFERING_START -> MediaPlayer.MEDIA_INFO_BUFFERING_START
            MediaPlayer.MEDIA_INFO_BUFFERING_END -> MediaPlayer.MEDIA_INFO_BUFFERING_END
            MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
            else -> throw IllegalArgumentException("code not supported")
        }
    }

    /**
     * Public entry to mapCode0, with the same throwing behavior.
     */
    fun mapCode(mediaPlayerCode: Int): Int {
        return mapCode0(mediaPlayerCode)
    }

    override fun setSpeed(speed: Float) {
        if (isMainThread) {
            // Zero or negative speeds are ignored; 1.5 plays at one and a half times normal speed
            // with unchanged pitch.
            if (playerImpl != null && speed > 0) {
                val playbackParameters = PlaybackParameters(speed, 1.0f)
                playerImpl?.let {
                    it.playbackParameters = playbackParameters
                }
            }
        }
    }

    /**
     * Checks which looper the player was built on, not the calling thread; it is true only when
     * that looper is the main looper.
     */
    private val isMainThread: Boolean
        get() = playerImpl != null && playerImpl?.getApplicationLooper() == Looper.getMainLooper()

    /**
     * Returns min or max when x lies outside the range, and x otherwise.
     */
    private fun clamp(x: Float, min: Float, max: Float): Float {
        return if (x > max) {
            max
        } else if (x < min) {
            min
        } else {
            x
        }
    }
}
