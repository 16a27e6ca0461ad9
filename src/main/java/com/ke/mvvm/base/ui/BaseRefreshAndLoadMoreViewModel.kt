/*
 * Declares no members; subclasses inherit only BaseViewModel's channel and state flow.
 */
package com.ke.mvvm.base.ui

abstract class BaseRefreshAndLoadMoreViewModel<P, R> : BaseViewModel()
