package com.dalbenor.weather.ui.my.viewmodel

import app.api.FarmApi
import app.api.TabApiService
import app.network.ApiClient
import app.network.ValueHolder
import app.observable.ObservableArrayList
import extensions.newSuspendedState
import extensions.runCoroutine
import extensions.runCoroutineWith
import com.norsarel.libnetwork.model.AnswerModel
import com.dalbenor.lib_base.base.BaseViewModel

class MyCenterViewModel: BaseViewModel() {

    var flowA = newSuspendedState()

    var flowB = newSuspendedState()

    var flowC = newSuspendedState()

    var flowD = newSuspendedState()

    var flowE = newSuspendedState()

    var flowF = newSuspendedState()

    var flowG = newSuspendedState()

    var flowH = newSuspendedState()

    var flowI = newSuspendedState()

    /**
     * 我的问题答案列表
     */
    val answerState 
        = ObservableArrayList<AnswerModel>()
    val flowN = newSuspendedState()

    val farmMachineList = newSuspendedState()

    val flowP = newSuspendedState()

    /**
     * The page goes to runCoroutineWith wrapped in a ValueHolder, and tenant defaults to 0.
     * Response data is emitted to flowA and page state to flowB.
     */
    fun loadMyCollect(page: Int?, tenant: Int? = 0) = launchUI {
        runCoroutineWith(ValueHolder(page)) {
            request = {
                ApiClient.create<TabApiService>().getMyCollect(page, tenant)
            }
            // A null model still emits, with null as the value.
            onResponse = { model ->
                flowA.emit(model?.data)
            }
            onPage = { state ->
                flowB.emit(state)
            }
        }
    }

    fun loadMyCropland() = launchUI {
        runCoroutine {
            request = {
                ApiClient.create<TabApiService>().getMyCropland()
            }
            // Response handling goes to MyCroplandCollector, which receives this view model.
            onResponse = MyCroplandCollector(this@MyCenterViewModel)
        }
    }

    fun loadFarmMachineList() = launchUI {
        runCoroutine {
            request = { ApiClient.create<FarmApi>().listMachines() }
            // Emits null when the response model is null.
            onResponse = { model ->
                farmMachineList.emit(model?.data)
            }
        }
    }

}
