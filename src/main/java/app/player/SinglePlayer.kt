/*
 * Process-wide player facade. Commands run in order on one top-priority worker thread fed by
 * commandQueue, while the ExoPlayer inside PlayerCore is reached only through posts to its main
 * handler. Core callbacks arrive through the renderListener installed in init and become
 * PlayerEvent values on two flows: stateFlow for lifecycle codes and infoFlow for size and
 * prepared information. Seek requests made before the first frame are stored in pendingPosition,
 * and stop requests made then are dropped.
 */
package app.player

import android.os.Looper
import android.view.Surface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.PlaybackParameters
import java.util.concurrent.LinkedBlockingDeque

class SinglePlayer {
    /**
     * Seek target kept while the core is not ready; onPrepared replays it only if it is nonzero.
     */
    var pendingPosition = 0L
    var scope: CoroutineScope = MainScope()
    /**
     * With no replay or buffer, an event emitted while nothing is collecting is lost, and emit
     * suspends until every current collector has taken the value.
     */
    val stateFlow = MutableSharedFlow<PlayerEvent>()
    val infoFlow = MutableSharedFlow<PlayerEvent>()
    val playerWrapper = PlayerCore()
    var resumeOnReady = true
    val commandQueue = LinkedBlockingDeque<() -> Unit>()
    /**
     * Runs queued commands one at a time in insertion order, blocking while the queue is empty.
     */
    val workerThread = Thread({
        while (true) {
            try {
                // Each exception is caught, so one failing command does not stop the commands
                // queued after it.
                commandQueue.take().invoke()
            } catch (e: Exception) {
            }
        }
    }, "playerHT")
    var playRequested = true
    var surface: Surface? = null
    var volume: Float = 1.0f

    init {
        playerWrapper.renderListener = object : BannerClickHandler {
            override fun onVideoSizeChanged(width: Int, height: Int) {
                val playerEvent = PlayerEvent(0, VideoSize(width, height))
                scope.launch {
                    infoFlow.emit(playerEvent)
                }
            }

            override fun onCompletion() {
                setState(PlayerEvent(8, null))
                // resumeOnReady starts true, so by default completion rewinds to 0 and requests a
                // stop.
                if (resumeOnReady) {
                    this@SinglePlayer.seekSafely(0L)
                    this@SinglePlayer.stopSafely()
                }
            }

            override fun onRenderStart() {
                setState(PlayerEvent(2, null))
            }

            override fun onPrepared() {
                val playerEvent = PlayerEvent(1, null)
                scope.launch {
                    infoFlow.emit(playerEvent)
                }
                val pendingPosition = this@SinglePlayer.pendingPosition
                if (pendingPosition != 0L) {
                    // Example: seekTo(5000) before ready stores 5000; here ready is already true,
                    // so seekTo posts SeekRunnable(core, 5000) and stores 0.
                    this@SinglePlayer.seekSafely(pendingPosition)
                }
                if (volume != 0.0f) {
                    val functionidentifyCore = playerWrapper
                    if (functionidentifyCore.isPlayerOnMainLooper()) {
                        val exoPlayer = functionidentifyCore.player
                        if (exoPlayer != null) {
                            if (volume > 0.0f) {
                                // The volume value goes in as the first PlaybackParameters
                                // argument.
                                val playbackParams = PlaybackParameters(volume, 1.0f)
                                exoPlayer.setPlaybackParameters(playbackParams)
                            }
                        }
                    }
                    // Reset to 0, so the value is applied only on the first prepare after it is
                    // set.
                    volume = 0.0f
                }
                if (playRequested) {
                    this@SinglePlayer.stopSafely()
                }
            }

            override fun onFirstFrame() {
            }

        }
        // 10 is Thread.MAX_PRIORITY.
        workerThread.priority = 10
        workerThread.start()
    }


    companion object {
        @Volatile
        @JvmField
        var instance: SinglePlayer? = null

        fun getInstance(): SinglePlayer {
            if (instance == null) {
                synchronized(SinglePlayer::class) {
                    if (instance == null) {
                        instance = SinglePlayer()
                    }
                }
            }
            return instance!!
        }
    }

    fun seekTo(pendingPosition2: Long) {
        var pendingPosition2 = pendingPosition2
        if (playerWrapper.ready) {
            val functionidentifyCore = playerWrapper
            functionidentifyCore.mainHandler.post(SeekRunnable(functionidentifyCore, pendingPosition2))
            // Example: when ready, seekTo(3000) posts the seek and leaves pendingPosition at 0;
            // when not ready, it stores 3000 for onPrepared.
            pendingPosition2 = 0L
        }
        pendingPosition = pendingPosition2
    }

    fun stop() {
        // Does nothing before the first frame; once ready it posts a PausedRunnable with code 1
        // and emits state event 6.
        if (playerWrapper.ready) {
            try {
                val functionidentifyCore = playerWrapper
                functionidentifyCore.mainHandler.post(PausedRunnable(functionidentifyCore, 1))
                setState(PlayerEvent(6, null))
            } catch (unused: Exception) {
            }
        }
    }

    val duration: Long
        get() {
            if (!playerWrapper.ready) {
                // Returns 1 while not ready; once ready with a null player, the !! below throws.
                return 1L
            }
            val exoPlayer = playerWrapper.player
            val result: Long? = if (exoPlayer == null) {
                null
            } else {
                exoPlayer.duration
            }
            return result!!
        }


    val position: Long
        get() {
            // Returns 0 before the first frame.
            return if (!playerWrapper.ready) 0 else playerWrapper.player!!.currentPosition

        }


    /**
     * True once the first frame has rendered.
     */
    fun isReady(): Boolean = playerWrapper.ready

    val isPlaying: Boolean
        get() {
            // Both must hold, so this stays false until a frame renders, even if ExoPlayer already
            // reports playing.
            return playerWrapper.ready && playerWrapper.isPlaying
        }

    fun reset() {
        // On the main thread, every pending command is dropped and one command is queued that
        // calls dispatchReady from the worker if ready; state event -1 is then emitted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            commandQueue.clear()
            commandQueue.put(object : () -> Unit {
                override operator fun invoke() {
                    if (playerWrapper.ready) {
                        playerWrapper.dispatchReady()
                    }
                }
            })
            setState(PlayerEvent(-1, null))
            return
        }
        val functionidentifyCore = playerWrapper
        // Off the main thread it calls dispatchReady directly, and that call acts only when the
        // caller's looper is the player's main looper.
        functionidentifyCore.dispatchReady()
    }


    fun seekSafely(pendingPosition2: Long) {
        // Comparing thread ids lets a call made from inside a queued command run at once instead
        // of waiting behind later commands.
        if (workerThread.id == Thread.currentThread().id) {
            seekTo(pendingPosition2)
        } else {
            commandQueue.put(object : () -> Unit {
                override fun invoke() {
                    this@SinglePlayer.seekTo(pendingPosition2)
                }
            })
        }
    }

    fun stopSafely() {
        // From the main thread, stop is queued to the worker; from any other thread, including the
        // worker, it runs directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            commandQueue.put(object : () -> Unit {
                override operator fun invoke() {
                    stop()
                }
            })
            return
        }
        stop()
    }

    fun setState(playerEvent: PlayerEvent) {
        // Emitting inside a launched coroutine lets callers on any thread avoid suspending.
        scope.launch {
            stateFlow.emit(playerEvent)
        }
    }
}
