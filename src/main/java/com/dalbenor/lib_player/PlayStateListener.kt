/*
 * Receives playback events from either player wrapper. Each wrapper stores one listener through
 * setPlayStateListener and calls it from its native callbacks.
 */
package com.dalbenor.lib_player

import android.media.MediaPlayer

import tv.danmaku.ijk.media.player.IMediaPlayer

interface PlayStateListener {
    fun onPrepared()
    fun onRender()
    fun onBuffering(isBuffering: Boolean)
    fun onBufferingUpdate(percent: Int)
    /**
     * The two onError overloads let each wrapper pass its own native player: IjkPlayerWrapper
     * passes the IMediaPlayer and MediaPlayerWrapper passes the Android MediaPlayer.
     */
    fun onError(mediaPlayer: IMediaPlayer, what: Int, extra: Int)
    fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int)
    fun onCompletion()
    fun onVideoSeekRenderingStart()
    fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int)
    fun onVideoRotationChanged(extra: Int)
    /**
     * Only IjkPlayerWrapper calls this, when its accurate seek finishes.
     */
    fun onSeekAccurateComplete()

    /**
     * A no-op implementation that both wrappers hold until a real listener is set, so callbacks
     * never need a null check.
     */
    class Empty : PlayStateListener {

        override fun onPrepared() {
        }

        override fun onRender() {
        }

        override fun onBuffering(isBuffering: Boolean) {
        }

        override fun onBufferingUpdate(percent: Int) {
        }

        override fun onError(mediaPlayer: IMediaPlayer, what: Int, extra: Int) {
        }

        override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int) {
        }

        override fun onCompletion() {
        }

        override fun onVideoSeekRenderingStart() {
        }

        override fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int) {
        }

        override fun onVideoRotationChanged(extra: Int) {
        }

        override fun onSeekAccurateComplete() {
        }
    }

}
