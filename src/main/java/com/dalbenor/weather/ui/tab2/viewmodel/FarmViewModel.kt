/*
 * Fetches farm reference lists and work details through FarmApi and hands the results to the
 * screen over shared flows. Each load method runs one request inside launchUI via
 * toApiActionExecute and emits into one flow. The matching observe or listener method launches a
 * collector that forwards every emission to its callback. These flows are built with default
 * settings, so they keep no replay and a value emitted while no collector is active is lost.
 * Register the observer before calling the loader.
 */
package com.dalbenor.weather.ui.tab2.viewmodel

import app.api.FarmApi
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.CropModel2
import com.norsarel.libnetwork.model.FarmMachineDetailModel
import com.norsarel.libnetwork.model.FarmWorkDetailModel
import com.norsarel.libnetwork.model.QuestionCity
import com.dalbenor.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import app.network.ApiClient
import com.norsarel.libnetwork.repository.toApiActionExecute

class FarmViewModel : BaseViewModel() {
    val farmMachineTypeListFlowD = MutableSharedFlow<Any>()
    val marketTypeListFlowE = MutableSharedFlow<Any>()
    val farmFlowF = MutableSharedFlow<Any>()

    val farmFlowG = MutableSharedFlow<Any>()

    var farmFlowH = MutableSharedFlow<Any>()

    var farmFlowI = MutableSharedFlow<Any>()

    var farmFlowJ = MutableSharedFlow<Any>()

    var farmFlowK = MutableSharedFlow<Any>()

    var farmFlowL = MutableSharedFlow<Any>()

    var farmFlowM = MutableSharedFlow<Any>()

    var farmFlowN = MutableSharedFlow<Any>()

    var farmFlowO = MutableSharedFlow<Any>()

    var farmFlowP = MutableSharedFlow<Any>()

    var farmFlowQ = MutableSharedFlow<Any>()

    var farmFlowR = MutableSharedFlow<Any>()

    var farmFlowS = MutableSharedFlow<Any>()

    val farmFlowT = MutableSharedFlow<Any>()

    var farmFlowU = MutableSharedFlow<Any>()

    val farmFlowV = MutableSharedFlow<Any>()

    var farmFlowW = MutableSharedFlow<Any>()

    var farmFlowX = MutableSharedFlow<Any>()

    var farmFlowY = MutableSharedFlow<Any>()

    var farmFlowZ = MutableSharedFlow<Any>()

    var farmFlowUpperA = MutableSharedFlow<Any>()

    var farmFlowUpperB = MutableSharedFlow<Any>()

    var farmFlowUpperC = MutableSharedFlow<Any>()

    var farmFlowUpperD = MutableSharedFlow<Any>()

    val farmFlowUpperE = MutableSharedFlow<Any>()

    val farmFlowUpperF = MutableSharedFlow<Any>()

    val farmFlowUpperG = MutableSharedFlow<Any>()

    val farmFlowUpperH = MutableSharedFlow<Any>()

    val farmFlowUpperI = MutableSharedFlow<Any>()

    /**
     * Carries only the data list of a machine-type reply. A null reply or null data arrives as
     * null, so observers must handle null.
     */
    val farmMachineTypeFlow = MutableSharedFlow<List<CropModel2>?>()

    val farmFlowUpperO = MutableSharedFlow<Any>()

    val farmFlowUpperP = MutableSharedFlow<Any>()

    /**
     * Same contract as farmMachineTypeFlow, fed by loadMarketTypeDataList.
     */
    val farmMarketTypeFlow = MutableSharedFlow<List<CropModel2>?>()

    val farmFlowUpperR = MutableSharedFlow<Any>()

    val farmFlowUpperS = MutableSharedFlow<Any>()

    val farmFlowUpperT = MutableSharedFlow<Any>()

    val farmFlowUpperU = MutableSharedFlow<Any>()

    val farmFlowUpperV = MutableSharedFlow<Any>()

    val farmFlowUpperW = MutableSharedFlow<Any>()

    val farmFlowUpperX = MutableSharedFlow<Any>()

    val farmFlowUpperY = MutableSharedFlow<Any>()

    val farmFlowUpperZ = MutableSharedFlow<Any>()

    val farmFlowA0 = MutableSharedFlow<Any>()

    val farmFlowB0 = MutableSharedFlow<Any>()

    val farmFlowC0 = MutableSharedFlow<Any>()

    val farmFlowD0 = MutableSharedFlow<Any>()

    /**
     * Carries the whole reply rather than just its data, so observers can read its other fields.
     * Null replies never reach this flow.
     */
    val xianLoginListFlow = MutableSharedFlow<BaseModel<ArrayList<QuestionCity>>>()

    val farmFlowF0 = MutableSharedFlow<Any>()

    fun loadFarmMachineTypeList() {
        launchUI {
            toApiActionExecute {
                request = { ApiClient.create<FarmApi>().getMachineTypes() }
                // it?.data turns a missing reply into a null emission instead of skipping it.
                onResponse = { farmMachineTypeFlow.emit(it?.data) }
            }
        }
    }

    fun loadMarketTypeDataList() {
        launchUI {
            toApiActionExecute {
                request = { ApiClient.create<FarmApi>().listMarketTypes() }
                onResponse = { farmMarketTypeFlow.emit(it?.data) }
            }
        }
    }

    /**
     * Each call launches another collector, so calling this twice makes c run twice for every
     * later emission.
     */
    fun observeFarmMachineTypeList(c: (list: List<CropModel2>?) -> Unit) {
        launchUI {
            farmMachineTypeFlow.collect {
                c(it)
            }
        }
    }

    fun observeFarmMarketTypeList(c: (list: List<CropModel2>?) -> Unit) {
        launchUI {
            farmMarketTypeFlow.collect {
                c(it)
            }
        }
    }

    fun observeXianLoginList(c: (data: BaseModel<ArrayList<QuestionCity>>) -> Unit) {
        launchUI {
            xianLoginListFlow.collect {
                c(it)
            }
        }
    }

    fun loadXianLoginList() {
        launchUI {
            toApiActionExecute {
                request = { ApiClient.create<FarmApi>().getXianLoginList() }
                // Unlike the two type-list loaders, a null reply emits nothing here, so the
                // observer is not called at all.
                onResponse = { response -> response?.let { xianLoginListFlow.emit(it) } }
            }
        }
    }

    /**
     * Loads a machine-work detail (/farmmachinework/app/farmMachineWorkDetail) into farmFlowUpperI,
     * read by farmWorkDetailListener. A null id is sent as an empty value.
     */
    fun getInfo(id: String?) {
        launchUI {
            toApiActionExecute<FarmMachineDetailModel> {
                request = { ApiClient.create<FarmApi>().getFarmMachineWorkDetail(id.orEmpty()) }
                // Emits the full reply, failed ones included. farmWorkDetailListener decides which
                // replies reach its callback.
                onResponse = { farmFlowUpperI.emit(it) }
            }
        }
    }

    /**
     * Loads a farm-work detail (/farmwork/app/farmWorkDetail) into farmFlowUpperH, read by
     * farmWorkIdListener. A null id is sent as an empty value.
     */
    fun getWorkInfo(id: String?) {
        launchUI {
            toApiActionExecute<FarmWorkDetailModel> {
                request = { ApiClient.create<FarmApi>().getFarmWorkDetail(id.orEmpty()) }
                // As in getInfo, the full reply is emitted and filtering happens in
                // farmWorkIdListener.
                onResponse = { farmFlowUpperH.emit(it) }
            }
        }
    }

    /**
     * The data of each successful getInfo reply reaches c.
     */
    fun farmWorkDetailListener(c: (FarmMachineDetailModel?) -> Unit) {
        launchUI {
            farmFlowUpperI.collect {
                // The flow is typed Any, so the value is cast back here. Anything that is not a
                // BaseModel would throw at this cast.
                val model = it as BaseModel<*>
                // A reply with an exception set is dropped, so c never hears about failures. On
                // success, data may still be null.
                if (model.exception == null) {
                    c(model.data as FarmMachineDetailModel?)
                }
            }
        }
    }

    /**
     * The data of each successful getWorkInfo reply reaches c.
     */
    fun farmWorkIdListener(c: (FarmWorkDetailModel?) -> Unit) {
        launchUI {
            farmFlowUpperH.collect {
                // Same cast and exception filter as farmWorkDetailListener, with the data cast to
                // FarmWorkDetailModel.
                val model = it as BaseModel<*>
                if (model.exception == null) {
                    c(model.data as FarmWorkDetailModel?)
                }
            }
        }
    }
}
