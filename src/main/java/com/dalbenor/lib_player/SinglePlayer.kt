/*
 * Plays media through one shared ExoPlayerWrapper, with a dedicated worker thread that runs queued
 * control tasks one at a time in arrival order. Public controls either enqueue a lambda or run it
 * directly, depending on the calling thread. Player callbacks arrive through playStateListener,
 * which updates currentState and emits to two shared flows that subscribers collect in
 * coroutineScope. A seek requested before preparation is held in reservedSeek, and the pending
 * speed in reservedSpeed; onPrepared applies both and then auto-starts unless pause ran first.
 */
package com.dalbenor.lib_player

import android.media.MediaPlayer
import android.os.Looper
import android.view.Surface
import java.util.concurrent.LinkedBlockingDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.player.IMediaPlayer

class SinglePlayer {

    /**
     * Every playback call goes through this instance; init attaches playStateListener to it before
     * the worker thread starts.
     */
    private val ijkPlayer: IVideoPlayer = ExoPlayerWrapper()
    // 播放完成后是否从头循环播放
    private var looping = true

    /**
     * Set true when a prepare begins, cleared on the first render, and also updated by buffering
     * callbacks.
     */
    var isBuffering = false
        private set

    /**
     * seek保存
     * 播放器未准备好时保存一下目标seek值，准备完成后优先使用
     */
    private var reservedSeek = 0L

    var surface: Surface? = null

    val actualSurface: Surface?
        get() = ijkPlayer.getSurface()

    val isPrepared: Boolean
        get() = ijkPlayer.isPrepared

    val isSeeking: Boolean
        get() = ijkPlayer.isSeeking
    val playPosition: Long
        get() = if (ijkPlayer.isPrepared) ijkPlayer.currentPosition else 0
    /**
     * Reports 1 rather than 0 while unprepared, so process divides by a nonzero value: an
     * unprepared player gives 0 / 1 = 0.
     */
    val duration: Long
        get() = if (ijkPlayer.isPrepared) ijkPlayer.duration else 1
    val isPlaying: Boolean
        get() = if (ijkPlayer.isPrepared) ijkPlayer.isPlaying else false
    /**
     * For example, a position of 30000 ms in a 120000 ms clip gives 0.25.
     */
    val process: Float
        get() = playPosition.toFloat() / duration

    /**
     * Each subscribe and emit launches in whatever scope this holds at the time of the call, so
     * replacing it leaves collectors that are already running in the old scope.
     */
    var coroutineScope: CoroutineScope = MainScope()

    // 播放状态流
    private val playerStateSubject = MutableSharedFlow<PlayerStateData>()
    /**
     * Each call starts another collector. The flow has no replay, so a subscriber sees only states
     * emitted after its collection begins.
     */
    fun subscribePlayState(block: (PlayerStateData) -> Unit) {
        coroutineScope.launch {
            playerStateSubject.collect {
                block.invoke(it)
            }
        }
    }

    // 播放信息流
    private val playerInfoSubject = MutableSharedFlow<PlayerStateData>()
    fun subscribePlayInfo(block: (PlayerStateData) -> Unit) {
        coroutineScope.launch {
            playerInfoSubject.collect {
                block.invoke(it)
            }
        }
    }

    // 阻塞队列保证了时序性，但必须在非主线程中使用，否则会因为休眠造成ANR
    private val blockingQueue = LinkedBlockingDeque<() -> Unit>()

    private val bgThread: Thread

    /**
     * Starts at 8, the same state that onCompletion reports.
     */
    private var currentState: PlayerStateData = PlayerStateData.ofState(8)
    val state: PlayerStateData
        get() = currentState

    /**
     * The state getter sees the new value at once, while subscribers get it only once the launched
     * coroutine runs.
     */
    private fun setState(stateData: PlayerStateData) {
        currentState = stateData
        coroutineScope.launch {
            playerStateSubject.emit(stateData)
        }
    }

    private fun sendInfo(info: PlayerStateData) {
        coroutineScope.launch {
            playerInfoSubject.emit(info)
        }
    }

    // region 播放控制

    fun seekTo(timeMs: Long) {
        // On the worker itself the seek runs directly instead of waiting in the queue behind the
        // task that is currently running.
        if (bgThread.id == Thread.currentThread().id) {
            doSeekTo(timeMs)
        } else {
            blockingQueue.put {
                doSeekTo(timeMs)
            }
        }
    }

    /**
     * If the player is unprepared, the target is kept. For example, seekTo(5000) before
     * preparation stores 5000, and onPrepared seeks there.
     */
    private fun doSeekTo(timeMs: Long) {
        if (ijkPlayer.isPrepared) {
            ijkPlayer.seekTo(timeMs)
            reservedSeek = 0
        } else {
            reservedSeek = timeMs
        }
    }

    /**
     * Only stores the target; the next onPrepared applies it.
     */
    fun reservedSeekTo(timeMs: Long) {
        reservedSeek = timeMs
    }

    /**
     * Ignored while unprepared, and reservedSeek is left untouched.
     */
    fun pureSeekTo(timeMs: Long) {
        if (ijkPlayer.isPrepared) {
            ijkPlayer.seekTo(timeMs)
        }
    }

    /**
     * From the main thread, pending tasks are dropped and state -1 is emitted at once, while the
     * real reset runs later on the worker and only if the player is prepared or preparing. Any
     * other thread resets directly, including the worker inside doPlay's task.
     */
    fun reset() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            blockingQueue.clear()
            blockingQueue.put {
                if (ijkPlayer.isPrepared || ijkPlayer.isPreparing) {
                    ijkPlayer.reset()
                }
            }
            setState(PlayerStateData.ofState(-1))
        } else {
            ijkPlayer.reset()
        }
    }

    /**
     * The main thread defers to the worker; any other thread starts directly.
     */
    fun start() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            blockingQueue.put { doStart() }
        } else {
            doStart()
        }
    }

    /**
     * Does nothing while unprepared; if start throws, state 4 is reported instead of 6.
     */
    private fun doStart() {
        if (ijkPlayer.isPrepared) {
            try {
                ijkPlayer.start()
                setState(PlayerStateData.ofState(6))
            } catch (e: Exception) {
                setState(PlayerStateData.ofState(4))
            }
        }
    }

    /**
     * asyncPrepare sets this to true, pause before preparation sets it to false, and onPrepared
     * reads it to decide whether to auto-start.
     */
    private var playOnPrepared = true

    /**
     * Always queued, whichever thread calls it.
     */
    fun pause() {
        blockingQueue.put {
            if (ijkPlayer.isPlaying || ijkPlayer.isPrepared) {
                ijkPlayer.pause()
                setState(PlayerStateData.ofState(7))
            } else {
                playOnPrepared = false
            }
        }
    }

    /**
     * Clearing first means that queued starts or seeks cannot run after the stop.
     */
    fun stop() {
        blockingQueue.clear()
        blockingQueue.put {
            if (ijkPlayer.isPrepared) {
                ijkPlayer.stop()
            }
        }
    }

    /**
     * Returns true whenever no call throws; with a null appContextProxy, no prepare is started.
     */
    private fun asyncPrepare(url: String, accurateSeek: Boolean = true): Boolean {
        return try {
            playOnPrepared = true
            isBuffering = true
            ijkPlayer.setEnableAccurateSeek(accurateSeek)
            AppProxy.appContextProxy?.let {
                ijkPlayer.prepareAsync(it, url)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Starts at 1f. onPrepared applies a nonzero value once and then stores 0f, so later prepares
     * keep the player's current speed.
     */
    private var reservedSpeed = 1f

    /**
     * Returns true as soon as the task is queued; the prepare outcome arrives later as state 0
     * carrying the url, or as state 4.
     */
    fun doPlay(url: String): Boolean {
        return try {
            blockingQueue.clear()
            blockingQueue.put {
                // This runs on the worker thread, so reset() takes its direct path.
                reset()
                surface?.run { ijkPlayer.setSurface(this) }

                if (asyncPrepare(url, false)) {
                    setState(PlayerStateData.ofState(0, url))
                } else {
                    setState(PlayerStateData.ofState(4))
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    // endregion

    private val playStateListener = object : PlayStateListener {

        override fun onPrepared() {
            setState(PlayerStateData.ofState(1))
            // 0 means that nothing is reserved, so a seek to exactly 0 is never replayed here.
            if (reservedSeek != 0L) {
                seekTo(reservedSeek)
            }

            if (reservedSpeed != 0f) {
                ijkPlayer.setSpeed(reservedSpeed)
                reservedSpeed = 0f
            }

            if (playOnPrepared) {
                start()
            }
        }

        override fun onRender() {
            isBuffering = false
            setState(PlayerStateData.ofState(2))
        }

        override fun onBuffering(isBuffering: Boolean) {
            this@SinglePlayer.isBuffering = isBuffering
        }

        // Buffering percent goes to the info flow under code 1, separate from playback state.
        override fun onBufferingUpdate(percent: Int) {
            sendInfo(PlayerStateData.ofState(1, percent))
        }

        override fun onError(mediaPlayer: IMediaPlayer, what: Int, extra: Int) {
            setState(PlayerStateData.ofState(4, Pair(what, extra)))
        }

        override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int) {
            setState(PlayerStateData.ofState(4, Pair(what, extra)))
        }

        // State 8 is emitted first; with looping on, playback then restarts from 0.
        override fun onCompletion() {
            setState(PlayerStateData.ofState(8))
            if (looping) {
                seekTo(0)
                start()
            }
        }

        override fun onVideoSeekRenderingStart() {
            // NOOP
        }

        // Forwards all four values in a PlayerVideoSize under info code 0.
        override fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int) {
            sendInfo(
                PlayerStateData.ofState(
                    0,
                    PlayerVideoSize(width, height, sarNum, sarDen)
                )
            )
        }

        override fun onVideoRotationChanged(extra: Int) {
            sendInfo(
                PlayerStateData.ofState(
                    2,
                    extra
                )
            )
        }

        override fun onSeekAccurateComplete() {
            sendInfo(PlayerStateData.ofState(4))
        }
    }

    private var isMute = false

    init {
        ijkPlayer.setPlayStateListener(playStateListener)
        // Loops forever: take blocks while the queue is empty, and any exception from a task is
        // swallowed so the loop keeps running.
        bgThread = Thread({
            while (true) {
                try {
                    blockingQueue.take().invoke()
                } catch (e: Exception) {
                }
            }
        }, "playerHT")
        bgThread.priority = Thread.MAX_PRIORITY
        bgThread.start()
    }

    companion object {

        private val TAG = SinglePlayer::class.java.simpleName

        @Volatile
        private var sInst: SinglePlayer? = null

        @JvmStatic
        fun inst(): SinglePlayer {
            if (sInst == null) {
                synchronized(SinglePlayer::class) {
                    if (sInst == null) {
                        sInst = SinglePlayer()
                    }
                }
            }
            return sInst!!
        }
    }

}
