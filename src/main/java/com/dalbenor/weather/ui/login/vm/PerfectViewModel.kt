package com.dalbenor.weather.ui.login.vm

import app.api.UserApi
import com.norsarel.libnetwork.model.CropModel
import com.dalbenor.lib_base.base.BaseViewModel
import app.network.ApiClient
import app.observable.ObservableArrayList
import speech.SpeechHelper.newSuspendedState
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.flow.MutableSharedFlow
import app.login.coroutine.PerfectFarmerInfoCoroutine
import com.norsarel.libnetwork.vo.PlantInfoVo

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
    /** The crops of the user's region (loadData); null when the reply had none. */
    val cropListFlow: MutableSharedFlow<List<CropModel>?> = newSuspendedState()
    /** The expert speciality catalog (ExpertCatalogFetch). */
    val expertCatalogFlow: MutableSharedFlow<List<CropModel>> = newSuspendedState()
    /** Server reply to a submitted farm (PerfectFarmerInfoCoroutine). */
    val farmerPerfectInfoFlow: MutableSharedFlow<String> = newSuspendedState()
    /** Server reply to a submitted expert profile (PerfectInfoCoroutine). */
    val perfectInfoFlow: MutableSharedFlow<String> = newSuspendedState()
    /** Children of the tapped speciality parent, shown in the child grid. */
    val observableQuestionChildrenList = ObservableArrayList<CropModel>()
    /** Children of the tapped crop parent. */
    val observableChildrenList = ObservableArrayList<CropModel>()
    /** The crops / specialities picked so far. */
    val selectedCrops = ObservableArrayList<CropModel>()
    /** The crops offered for picking. */
    val cropList = ObservableArrayList<CropModel>()

    /** Loads the crops list: into cropsState, and onto cropListFlow. */
    fun loadData() = getCropsList()

    /** block gets each crops list loaded by loadData. */
    fun observeCropList(block: (List<CropModel>) -> Unit) {
        launchUI { cropListFlow.collect { list -> list?.let(block) } }
    }

    /** Submits a farm of userId at the group (town) groupId growing cropId, at lat / lon. */
    fun createFarm(userId: String?, groupId: String?, cropId: String?, lat: Float? = null, lon: Float? = null) {
        launchUI(PerfectFarmerInfoCoroutine(PlantInfoVo(userId, cropId, "", groupId, lat, lon), this))
    }

    /** block gets the server reply of each farm submitted by createFarm. */
    fun observeCreateFarm(block: (String) -> Unit) {
        launchUI { farmerPerfectInfoFlow.collect { block(it) } }
    }

    fun getCropsList() {
        launchUI {
            toApiActionExecute<List<CropModel>> {
                request = { ApiClient.instance.create(UserApi::class.java).getCropsList() }
                // Clearing first makes a reload replace the list instead of appending duplicates.
                // A failed reload (no data) leaves the previous entries in place.
                onResponse = {
                    it.data?.let { list ->
                        cropsState.clear()
                        cropsState.addAll(list)
                    }
                    cropListFlow.emit(it.data)
                }
            }
        }
    }
}
