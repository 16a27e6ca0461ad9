package com.ke.mvvm.base.ui

import common.EventBusUtils
import state.loading.State
import util.ToastUtils2

abstract class BaseContentViewModel<T> : BaseViewModel() {
	/**
	 * Content starts as a loading state with no data.
	 */
	val contentState = State.Loading<T>(null)
	val content = EventBusUtils.createLazy { ToastUtils2.createStateFlow(contentState) }
}
