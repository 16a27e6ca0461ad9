/*
 * Declares the contract callers drive: state queries, transport commands, surface and listener
 * wiring, and asynchronous preparation that reports back through the PlayStateListener.
 */
package com.dalbenor.lib_player

import android.content.Context
import android.view.Surface
import java.io.IOException

interface IVideoPlayer {
    //虽然没有引用实现类的相关信息，但基本上是对mediaplayer／exoplayer功能和接口的简化和封装
    val isPlaying: Boolean
    /**
     * Writable so implementations can track state, though an implementation may ignore writes.
     */
    var isPreparing: Boolean
    var isPrepared: Boolean
    var isSeeking: Boolean
    val duration: Long
    val currentPosition: Long
    fun setSpeed(speed: Float)
    fun pause()
    fun start()
    fun stop()
    fun release()
    fun reset()
    fun setSurface(surface: Surface)
    /**
     * The last surface handed to setSurface, or null.
     */
    fun getSurface(): Surface?
    fun markResume(position: Long)
    fun setLooping(looping: Boolean)
    fun seekTo(timeMs: Long)
    fun setPlayStateListener(playStateListener: PlayStateListener)
    fun setEnableAccurateSeek(accurateSeek: Boolean)
    /**
     * Declared for Java callers; the URL may be null.
     */
    @Throws(IOException::class)
    fun prepareAsync(context: Context, url: String?)
    fun setVolume(left: Float, right: Float)
}
