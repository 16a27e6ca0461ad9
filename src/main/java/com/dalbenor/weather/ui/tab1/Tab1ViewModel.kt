package com.dalbenor.weather.ui.tab1

import app.api.CategoryApi
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmSignalModel
import com.norsarel.libnetwork.model.QuickEntranceBean
import com.norsarel.libnetwork.model.UserPosition
import com.dalbenor.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import app.network.ApiClient
import com.norsarel.libnetwork.repository.toApiActionExecute

class Tab1ViewModel : BaseViewModel() {
    /** The reply to a county change (ChangePosEmitter). */
    val changePosFlow = MutableSharedFlow<BaseModel<UserPosition>>()

    /** The user's located, registered and chosen counties (UserPositionEmitter). */
    val userPositionFlow = MutableSharedFlow<UserPosition?>()

    /**
     * Only myEntranceTypeListFlow and allEntranceTypeListFlow are written in this class, by the two
     * request methods below; the other flows are written by the app.weather.entrance emitters.
     */
    val myEntranceTypeListFlow = MutableSharedFlow<ArrayList<QuickEntranceBean>>()
    val allEntranceTypeListFlow = MutableSharedFlow<ArrayList<QuickEntranceBean>>()

    /** The home warning signals; an empty list after a failed request (IndexSignal*Emitter). */
    val indexSignalListFlow = MutableSharedFlow<List<FarmSignalModel>?>()

    /** One warning's detail; a blank model after a failed request (IndexSignalInfo*Emitter). */
    val indexSignalInfoFlow = MutableSharedFlow<FarmSignalModel?>()

    /** The saved quick entrances' reply and a failed save's message (SetEntranceTypeList). */
    val setEntranceTypeListFlow = MutableSharedFlow<String?>()
    val setEntranceErrorFlow = MutableSharedFlow<String>()

    /** 拉取全部入口类型并发送到 allEntranceTypeListFlow */
    fun loadEntranceTypeList() {
        launchUI {
            // No onError is given, so a failed request leaves allEntranceTypeListFlow silent.
            toApiActionExecute<ArrayList<QuickEntranceBean>> {
                request = { ApiClient.create<CategoryApi>().getAllCates() }
                onResponse = { it.data?.let { list -> allEntranceTypeListFlow.emit(list) } }
            }
        }
    }

    /** 拉取我的入口类型，失败时发送空列表 */
    fun loadMyEntranceTypes() {
        launchUI {
            // On failure an empty list replaces any earlier result, unlike loadEntranceTypeList,
            // which keeps its last value.
            toApiActionExecute<ArrayList<QuickEntranceBean>> {
                request = { ApiClient.create<CategoryApi>().getCateData() }
                onResponse = { myEntranceTypeListFlow.emit(it.data ?: arrayListOf()) }
            }
        }
    }
}
