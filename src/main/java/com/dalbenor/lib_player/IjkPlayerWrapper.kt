/*
 * Adapts an IjkMediaPlayer to the IVideoPlayer interface, turning its native callbacks into
 * PlayStateListener calls and keeping the preparing, prepared and seeking flags that callers poll.
 * Playback options are applied by initIjkParams, once at construction and again inside
 * prepareAsync after the data source is set. Because of that, settings from setEnableAccurateSeek
 * and markResume only reach the player if they are made before prepareAsync. The listener starts
 * as a no-op and can be replaced at any time, and each callback uses whichever listener is
 * current.
 */
package com.dalbenor.lib_player

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.Surface

import java.io.IOException

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class IjkPlayerWrapper : IVideoPlayer {

    //是否需要精确seek
    private var accurateSeek: Boolean = false
    /**
     * Nothing in this class clears this flag, so after markResume every later prepareAsync on this
     * instance passes seek-at-start with the stored position.
     */
    private var mFromResume: Boolean = false
    private var position: Long = 0

    /**
     * The flags are volatile so that writes made in player callbacks are visible to callers that
     * read them from other threads.
     */
    @Volatile
    override var isPrepared = false

    @Volatile
    override var isSeeking = false

    @Volatile
    override var isPreparing = false

    private var playerImpl = IjkMediaPlayer()
    private var playStateListener: PlayStateListener = PlayStateListener.Empty()


    init {
        setupListeners()
        initIjkParams()
    }

    private fun initIjkParams() {
        //开启快速加载模式
        playerImpl.setOption(4, "fast_prepared", 1)
        // With start-on-prepared off, playback waits for an explicit start after onPrepared.
        playerImpl.setOption(4, "start-on-prepared", 0)
        //开启精准seek
        playerImpl.setOption(4, "enable-accurate-seek", if (accurateSeek) 1 else 0)
        //丢帧
        playerImpl.setOption(4, "framedrop", 1)
        //异步初始化解码器
        playerImpl.setOption(4, "async-init-decoder", 1)
        playerImpl.setOption(4, "video-mime-type", "video/avc")

        // A resume at position 0 or below adds no seek-at-start option.
        if (mFromResume && position > 0) {
            playerImpl.setOption(4, "seek-at-start", position)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 明确要求IJKPlayer输出RV32格式
            playerImpl.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32.toLong())
        }

        // 设置最小帧数
        playerImpl.setOption(4, "min-frames", 100)

    }

    private fun setupListeners() {
        playerImpl.setOnCompletionListener {
            playStateListener.onCompletion()
        }
        // The flags change before onPrepared is delivered, so a listener that checks isPrepared
        // there already sees true.
        playerImpl.setOnPreparedListener {
            isPreparing = false
            isPrepared = true
            playStateListener.onPrepared()
        }
        playerImpl.setOnErrorListener { iMediaPlayer, what, extra ->
            playStateListener.onError(iMediaPlayer, what, extra)
            true
        }

        playerImpl.setOnVideoSizeChangedListener { mp, width, height, sarNum, sarDen ->
            playStateListener.onVideoSizeChanged(width, height, sarNum, sarDen)
        }
        // mapCode returns its argument for the three codes it is given here, so these branches
        // compare directly and never reach its throw. Every event, matched or not, returns false.
        playerImpl.setOnInfoListener { mp, what, extra ->
            if (what == mapCode(IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START)) {
                playStateListener.onRender()
            } else if (what == mapCode(IMediaPlayer.MEDIA_INFO_BUFFERING_START)) {
                playStateListener.onBuffering(true)
            } else if (what == mapCode(IMediaPlayer.MEDIA_INFO_BUFFERING_END)) {
                playStateListener.onBuffering(false)
            } else if (what == IMediaPlayer.MEDIA_INFO_VIDEO_SEEK_RENDERING_START) {
                playStateListener.onVideoSeekRenderingStart()
            } else if (what == IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED) {
                playStateListener.onVideoRotationChanged(extra)
            } else if (what == 10100) {
                // 精准seek完成
                isSeeking = false
                playStateListener.onSeekAccurateComplete()
            }
            false
        }
        playerImpl.setOnBufferingUpdateListener { mp, percent ->
            playStateListener.onBufferingUpdate(percent)
        }

    }

    private fun mapCode(mediaPlayerCode: Int): Int {
        when (mediaPlayerCode) {
            IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> return mediaPlayerCode
            IMediaPlayer.MEDIA_INFO_BUFFERING_START       -> return mediaPlayerCode
            IMediaPlayer.MEDIA_INFO_BUFFERING_END         -> return mediaPlayerCode
            else                                          -> throw IllegalArgumentException("code not supported")
        }
    }

    override val duration: Long
        get() = playerImpl.duration

    override val isPlaying: Boolean
        get() = playerImpl.isPlaying

    override val currentPosition: Long
        get() = playerImpl.currentPosition

    override fun start() = playerImpl.start()

    override fun pause() = playerImpl.pause()

    override fun stop() = playerImpl.stop()

    /**
     * All three flags are cleared before the native reset, so no prepare or seek state carries
     * over into the next prepareAsync.
     */
    override fun reset() {
        isPrepared = false
        isPreparing = false
        isSeeking = false
        playerImpl.reset()
    }

    override fun release() = playerImpl.release()

    /**
     * isSeeking is raised only when accurate seek is enabled. It is lowered by the accurate-seek
     * info code or by reset.
     */
    override fun seekTo(timeMs: Long) {
        isSeeking = accurateSeek
        playerImpl.seekTo(timeMs)
    }

    private var currentSurface: Surface? = null
    override fun setSurface(surface: Surface) {
        currentSurface = surface
        playerImpl.setSurface(surface)
    }

    override fun getSurface() = currentSurface

    override fun setSpeed(speed: Float) {
        playerImpl.setSpeed(speed)
    }

    override fun setVolume(left: Float, right: Float) {
        playerImpl.setVolume(left, right)
    }

    /**
     * initIjkParams reads this value, so the player option changes only at the next prepareAsync,
     * while seekTo uses the new value at once.
     */
    override fun setEnableAccurateSeek(accurateSeek: Boolean) {
        this.accurateSeek = accurateSeek
    }

    /**
     * Order matters: the options are applied after the data source, re-reading accurateSeek and
     * the resume position, and then preparation starts. If setDataSource throws, isPreparing is
     * left unchanged.
     */
    @Throws(IOException::class)
    override fun prepareAsync(context: Context, url: String?) {
        playerImpl.setDataSource(context, Uri.parse(url))
        initIjkParams()
        playerImpl.prepareAsync()
        isPreparing = true
    }

    override fun markResume(position: Long) {
        mFromResume = true
        this.position = position
    }

    override fun setLooping(looping: Boolean) {
        playerImpl.isLooping = looping
    }


    override fun setPlayStateListener(playStateListener: PlayStateListener) {
        this.playStateListener = playStateListener
    }


}
