package com.ke.mvvm.base.ui

import androidx.lifecycle.ViewModel
import settings.LocationSettings
import util.ToastUtils2

/**
 * Every view model has an event channel and a UI state flow that starts at null.
 */
abstract class BaseViewModel : ViewModel() {
	val eventChannel = LocationSettings.createChannel(-1)
	
	val uiState = ToastUtils2.createStateFlow(null)
}
