package com.dalbenor.weather.ui.login.vm

import app.api.UserApi
import com.norsarel.libnetwork.model.CropModel
import com.dalbenor.lib_base.base.BaseViewModel
import app.network.ApiClient
import app.observable.ObservableArrayList
import speech.newSuspendedState
import com.norsarel.libnetwork.repository.toApiActionExecute
import va.t_2

/** 完善信息 ViewModel：管理作物列表 */
class PerfectViewModel : BaseViewModel() {

    val cropsFlow: t_2<Any> = newSuspendedState()
    /**
     * Same object as cropsFlow, so either name reaches the same collectors.
     */
    val cropsFlowAlias = cropsFlow
    val cropSubmitFlow: t_2<Any> = newSuspendedState()
    val cropSubmitErrorFlow: t_2<Any> = newSuspendedState()
    val cropSelectFlow: t_2<Any> = newSuspendedState()
    val cropsState = ObservableArrayList<CropModel>()
    val cropsSelectedState = ObservableArrayList<CropModel>()
    val cropsErrorFlow: t_2<Any> = newSuspendedState()
    val perfectFlowL: t_2<Any> = newSuspendedState()
    val perfectFlowM: t_2<Any> = newSuspendedState()
    val perfectFlowN: t_2<Any> = newSuspendedState()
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
