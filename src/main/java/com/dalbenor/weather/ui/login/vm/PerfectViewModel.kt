package com.dalbenor.weather.ui.login.vm

import app.api.UserApi
import com.norsarel.libnetwork.model.CropModel
import com.dalbenor.lib_base.base.BaseViewModel
import app.network.ApiClient
import app.observable.ObservableArrayList
import speech.SpeechHelper.newSuspendedState
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.flow.MutableSharedFlow

/** 完善信息 ViewModel：管理作物列表 */
class PerfectViewModel : BaseViewModel() {

    val cropsFlow: MutableSharedFlow<Any> = newSuspendedState()
    /**
     * Same object as cropsFlow, so either name reaches the same collectors.
     */
    val cropsFlowAlias = cropsFlow
    val cropSubmitFlow: MutableSharedFlow<Any> = newSuspendedState()
    val cropSubmitErrorFlow: MutableSharedFlow<Any> = newSuspendedState()
    val cropSelectFlow: MutableSharedFlow<Any> = newSuspendedState()
    val cropsState = ObservableArrayList<CropModel>()
    val cropsSelectedState = ObservableArrayList<CropModel>()
    val cropsErrorFlow: MutableSharedFlow<Any> = newSuspendedState()
    val perfectFlowL: MutableSharedFlow<Any> = newSuspendedState()
    val perfectFlowM: MutableSharedFlow<Any> = newSuspendedState()
    val perfectFlowN: MutableSharedFlow<Any> = newSuspendedState()
    val cropsDetailState = ObservableArrayList<CropModel>()
    val cropsDetailSelectedState = ObservableArrayList<CropModel>()

    fun getCropsList() {
        launchUI {
            toApiActionExecute {
                request = { ApiClient.instance.create(UserApi::class.java).getCropsList() }
                // Clearing first makes a reload replace the list instead of appending duplicates.
                // No onError is set, so a failed reload leaves the previous entries in place.
                onSuccess = {
                    cropsState.clear()
                    cropsState.addAll(it)
                }
            }
        }
    }
}
