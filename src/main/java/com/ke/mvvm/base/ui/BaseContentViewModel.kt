/*
 * Starts content as State.Loading holding null, inside a MutableStateFlow created on first access.
 */
package com.ke.mvvm.base.ui

import state.loading.State
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseContentViewModel<T> : BaseViewModel() {
	val contentState = State.Loading<T>(null)
	val content = lazy { MutableStateFlow<State<T>>(contentState) }
}
