/*
 * A view-model base that runs coroutine work in viewModelScope through launchUI. It exposes
 * failures as the read-only errorLiveData, which the screen bases observe. Both LiveData holders
 * are created lazily on first use by the factory objects.
 */
package com.dalbenor.lib_base.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdatia.android.arch.vm.RxViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : RxViewModel(), LifecycleObserver {

    private val errorData: MutableLiveData<Exception> by lazy(
        ErrorLiveDataFactory
    )

    val errorLiveData: LiveData<Exception>
        get() = errorData

    private val loadingLiveData: MutableLiveData<Int> by lazy(
        LoadingLiveDataFactory
    )

    /**
     * Exceptions from block, other than cancellation, never escape the coroutine: each one is posted to errorLiveData. In
     * either case loadingLiveData then receives 200.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrown so that cancellation, for example when the scope is cleared, ends the
                // coroutine instead of being reported as an error.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                // setValue is allowed here because viewModelScope runs on the main dispatcher.
                errorData.setValue(e)
            } finally {
                // Runs in finally, so 200 is set after success, after a reported error and after
                // cancellation alike.
                loadingLiveData.setValue(200)
            }
        }

    private object ErrorLiveDataFactory : () -> MutableLiveData<Exception> {
        override  fun invoke(): MutableLiveData<Exception>
            = MutableLiveData<Exception>()
    }

    private object LoadingLiveDataFactory : () -> MutableLiveData<Int> {
        override  fun invoke(): MutableLiveData<Int>
            = MutableLiveData()
    }

}
