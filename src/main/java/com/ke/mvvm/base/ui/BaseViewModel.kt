/*
 * Gives subclasses an event channel and a UI state flow that starts at null.
 */
package com.ke.mvvm.base.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseViewModel : ViewModel() {
	/**
	 * Capacity -1 is Channel.CONFLATED, so only the newest unreceived event is kept.
	 */
	val eventChannel = Channel<Any>(-1)
	
	val uiState = MutableStateFlow<Any?>(null)
}
