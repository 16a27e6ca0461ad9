package com.dalbenor.lib_player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player.PlayerEvent
import app.player.PrepareAction
import app.player.SinglePlayer
import app.player.SubscribePlayInfoCoroutine
import app.player.SubscribePlayStateCoroutine
import kotlinx.coroutines.launch

class PlayerViewModel : ViewModel() {
    val model: SinglePlayer

    init {
        // Lazily create the shared player instance (double-checked locking)
        if (SinglePlayer.instance == null) {
            synchronized(SinglePlayer::class) {
                if (SinglePlayer.instance == null) {
                    SinglePlayer.instance = SinglePlayer()
                }
            }
        }
        model = SinglePlayer.instance!!
        model.scope = viewModelScope
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Delivers every state event emitted from now on to callback, until this model is cleared.
     */
    fun subscribePlayState(callback: (PlayerEvent) -> Unit) {
        viewModelScope.launch { SubscribePlayStateCoroutine(model, callback).run() }
    }

    /**
     * Delivers every info event (video size, rotation, ...) emitted from now on to callback.
     */
    fun subscribePlayProgress(callback: (PlayerEvent) -> Unit) {
        viewModelScope.launch { SubscribePlayInfoCoroutine(model, callback).run() }
    }

    fun enqueueRequest(url: String) {
        try {
            model.commandQueue.clear()
            model.commandQueue.put(PrepareAction(model, url))
        } catch (e: Exception) {
        }
    }
}
