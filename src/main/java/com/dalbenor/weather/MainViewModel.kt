package com.dalbenor.weather

import app.api.ExpertApi
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.norsarel.libnetwork.model.WeatherModel
import com.dalbenor.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import livedata.EventLiveData
import app.network.ApiClient
import app.network.LoadState
import app.network.ValueHolder

class MainViewModel : BaseViewModel() {
    val followState = MutableSharedFlow<Boolean>()
    val shareState = MutableSharedFlow<Boolean?>()
    val toastEvent = EventLiveData<Boolean>()



    fun followExpert(uid: String, message: String) {
        launchUI {
            toApiActionExecute(ValueHolder(expertId = uid)) {
                request {
                    ApiClient.create<ExpertApi>().follow(uid, message)
                }
                onResponse {
                    // followResult is declared further down, but it is initialized during
                    // construction, before this coroutine can run.
                    followResult.emit(it?.data)
                }
                // A failed follow emits null, so collectors see both success and failure on the
                // same flow.
                onError { _: Throwable, _: () -> Unit ->
                    followResult.emit(null)
                }
                onPage {
                }
            }
        }
    }

    init {
        EventLiveData.create()
    }

    val followResult = MutableSharedFlow<String?>()

    fun shareArticleIntegral(articleId: String) {
        launchUI {
            toApiActionExecute {
                request {
                    ApiClient.create<ExpertApi>().shareArticleIntegral(articleId)
                }
            }
        }
    }

    val expertEvent = EventLiveData<LoadState>()

    companion object {
        // Shared by every MainViewModel instance and kept after any single instance is cleared.
        var currentWeather: WeatherModel? = null
    }
}
