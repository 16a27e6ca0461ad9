package com.dalbenor.lib_player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player.PrepareAction
import app.player.SinglePlayer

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

    fun enqueueRequest(url: String) {
        try {
            model.commandQueue.clear()
            model.commandQueue.put(PrepareAction(model, url))
        } catch (e: Exception) {
        }
    }
}
