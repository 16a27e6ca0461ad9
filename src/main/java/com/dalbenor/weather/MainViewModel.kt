package com.dalbenor.weather

import app.api.ExpertApi
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.norsarel.libnetwork.model.WeatherModel
import com.dalbenor.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import com.dalbenor.lib_base.model.UpdateModel
import tab5.actions.CheckAppUpdateRequestAction
import livedata.EventLiveData
import app.network.ApiClient
import app.network.LoadState
import app.network.ValueHolder
import com.norsarel.libnetwork.repository.LoadingState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MainViewModel : BaseViewModel() {
    /**
     * The weather index (the home weather page's data); ToWeatherIndexConfigurer emits into it.
     */
    val followState = MutableSharedFlow<WeatherModel?>()
    val shareState = MutableSharedFlow<Boolean?>()
    @JvmField
    val toastEvent = EventLiveData<Boolean>()



    fun followExpert(uid: String, message: String) {
        launchUI {
            toApiActionExecute<String>(ValueHolder(payload = uid)) {
                request = {
                    ApiClient.create<ExpertApi>().follow(uid, message)
                }
                onResponse = {
                    // followResult is declared further down, but it is initialized during
                    // construction, before this coroutine can run.
                    followResult.emit(it.data)
                    followStates.onNext(LoadingState.stateSuccess(it.data, extra = uid))
                }
                // A failed follow emits null, so collectors see both success and failure on the
                // same flow.
                onError = {
                    followResult.emit(null)
                    followStates.onNext(LoadingState.stateFail(1, uid))
                }
                onPage = {
                }
            }
        }
    }

    init {
        EventLiveData.create()
    }

    val followResult = MutableSharedFlow<String?>()

    private val followStates = PublishSubject.create<LoadingState>()

    /**
     * Outcome of each followExpert call; extra is the expert id. The expert rows flip their
     * follow button on an ok state of their own id.
     */
    fun observeFollowState(): Observable<LoadingState> = followStates.hide()

    fun shareArticleIntegral(articleId: String) {
        launchUI {
            toApiActionExecute<Any> {
                request = {
                    ApiClient.create<ExpertApi>().shareArticleIntegral(articleId)
                }
            }
        }
    }

    /**
     * Called by the bottom bar before the main screen shows another page. Nothing in the tree
     * keeps state for it yet; the pages react through their own lifecycle (onPause stops speech).
     */
    fun onTabSwitched() {
    }

    /**
     * Asks for the newest app version; onResult gets the server's answer when it carries one.
     */
    fun checkAppUpdate(versionCode: String, onResult: (UpdateModel) -> Unit) {
        launchUI {
            toApiActionExecute<UpdateModel> {
                request = CheckAppUpdateRequestAction(versionCode)::invoke
                onResponse = { it.data?.let(onResult) }
            }
        }
    }

    val expertEvent = EventLiveData<LoadState>()

    companion object {
        // Shared by every MainViewModel instance and kept after any single instance is cleared.
        var currentWeather: WeatherModel? = null
    }
}
