/*
 * Adapts Android's MediaPlayer to the same IVideoPlayer interface and forwards its callbacks to
 * the current PlayStateListener in the same form as the IJK wrapper. Several things differ for the
 * caller. isPreparing and isSeeking always read false and ignore writes. Video sizes are reported
 * with a sample aspect of 0 and 0. A resume position from markResume is applied by a seek inside
 * the prepared callback rather than as a start option. Volume is clamped to 0..1, and speed
 * changes need API 23.
 */
package com.dalbenor.lib_player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.view.Surface

import java.io.IOException

import tv.danmaku.ijk.media.player.IMediaPlayer

class MediaPlayerWrapper : IVideoPlayer {
    @Volatile
    override var isPrepared: Boolean = false
    private val playerImpl = MediaPlayer()

    private var mFromResume: Boolean = false
    private var position: Long = 0L
    private var playStateListener: PlayStateListener = PlayStateListener.Empty()
    var prepareStartTime = 0L

    private val MEDIA_INFO_VIDEO_SEEK_RENDERING_START = 10008


    override val duration: Long
        get() = playerImpl.duration.toLong()

    override val isPlaying: Boolean
        get() = playerImpl.isPlaying


    override var isPreparing: Boolean
        get() = false
        set(isPreparing) {
        }

    override var isSeeking: Boolean
        get() = false
        set(isSeeking) {
        }

    override val currentPosition: Long
        get() = playerImpl.currentPosition.toLong()


    init {
        setupListeners()
    }

    private fun setupListeners() {
        playerImpl.setOnCompletionListener { playStateListener.onCompletion() }
        // The stored position is sought before onPrepared is delivered, and mFromResume is
        // cleared, so each markResume causes at most one seek. A position of 0 or below is never
        // sought.
        playerImpl.setOnPreparedListener {
            isPrepared = true
            if (mFromResume && position > 0) {
                mFromResume = false
                seekTo(position)
            }
            playStateListener.onPrepared()
        }
        playerImpl.setOnErrorListener { player, what, extra ->
            playStateListener.onError(player, what, extra)
            true
        }
        // MediaPlayer's size callback carries no sample aspect ratio, so 0 and 0 are passed for
        // sarNum and sarDen.
        playerImpl.setOnVideoSizeChangedListener { mp, width, height ->
            playStateListener.onVideoSizeChanged(width, height, 0, 0)
        }

        // Android MediaPlayer info codes are compared against IMediaPlayer constants. mapCode
        // passes the three supported ones through unchanged and is only given those. Every event
        // returns false.
        playerImpl.setOnInfoListener { mp, what, extra ->
            if (what == mapCode(IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START)) {
                playStateListener.onRender()
            } else if (what == mapCode(IMediaPlayer.MEDIA_INFO_BUFFERING_START)) {
                playStateListener.onBuffering(true)
            } else if (what == mapCode(IMediaPlayer.MEDIA_INFO_BUFFERING_END)) {
                playStateListener.onBuffering(false)
            } else if (what == MEDIA_INFO_VIDEO_SEEK_RENDERING_START) {
                playStateListener.onVideoSeekRenderingStart()
            } else if (what == IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED) {
                playStateListener.onVideoRotationChanged(extra)
            }
            false
        }
        playerImpl.setOnBufferingUpdateListener { mp, percent ->
            playStateListener.onBufferingUpdate(percent)
        }
    }

    override fun setPlayStateListener(listener: PlayStateListener) {
        this.playStateListener = listener
    }


    override fun setSurface(surface: Surface) {
        playerImpl.setSurface(surface)
    }

    override fun getSurface(): Surface? {
        TODO("Not yet implemented")
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // Each channel is clamped to 0..1 before it reaches MediaPlayer.
        playerImpl.setVolume(clamp(leftVolume, 0F, 1F), clamp(rightVolume, 0F, 1F))
    }

    /**
     * isPrepared is cleared before stop, so it reads false even when stop throws. Any exception
     * from stop is discarded.
     */
    override fun stop() {
        try {
            isPrepared = false
            playerImpl.stop()
        } catch (e: Exception) {
        }
    }

    /**
     * Pausing also cancels a pending resume from markResume that the prepared callback has not yet
     * applied.
     */
    override fun pause() {
        playerImpl.pause()
        mFromResume = false
    }

    override fun release() {
        playerImpl.release()
    }

    override fun reset() {
        isPrepared = false
        playerImpl.reset()
    }

    override fun start() {
        playerImpl.start()
    }

    override fun markResume(position: Long) {
        mFromResume = true
        this.position = position
    }

    override fun setLooping(looping: Boolean) {
        playerImpl.isLooping = looping
    }

    /**
     * toInt keeps only the low 32 bits, so positions above Int.MAX_VALUE milliseconds (about 24.8
     * days) are not preserved.
     */
    override fun seekTo(timeMs: Long) {
        playerImpl.seekTo(timeMs.toInt())
    }


    override fun setEnableAccurateSeek(enable: Boolean) {
        accurateSeek = enable
    }

    //是否需要精确seek
    private var accurateSeek: Boolean = false

    @Throws(IOException::class, IllegalArgumentException::class, SecurityException::class, IllegalStateException::class)
    override fun prepareAsync(context: Context, uri: String?) {
        // Unlike the IJK wrapper, no player options are applied here. Preparation finishes in the
        // prepared listener, which sets isPrepared and applies any resume seek.
        playerImpl.setDataSource(context, Uri.parse(uri))
        playerImpl.prepareAsync()
        this.prepareStartTime = System.currentTimeMillis()
    }

    private fun mapCode(mediaPlayerCode: Int): Int {
        when (mediaPlayerCode) {
            IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> return mediaPlayerCode
            IMediaPlayer.MEDIA_INFO_BUFFERING_START       -> return mediaPlayerCode
            IMediaPlayer.MEDIA_INFO_BUFFERING_END         -> return mediaPlayerCode
            else                                          -> throw IllegalArgumentException("code not supported")
        }
    }

    override fun setSpeed(speed: Float) {
        // Below API 23 the speed is ignored. Otherwise the current PlaybackParams are read, only
        // their speed is changed, and they are written back so their other settings are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val playbackParams = playerImpl.playbackParams
            playbackParams.speed = speed
            playerImpl.playbackParams = playbackParams
        }
    }

    /**
     * Bounds x to [min, max]. For example, 1.5 with bounds 0 and 1 gives 1, and -0.2 gives 0.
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
