package com.dalbenor.weather.ui.tab1

import app.api.CategoryApi
import com.norsarel.libnetwork.vo.QuickEntranceVo
import com.dalbenor.lib_base.base.BaseViewModel
import flowutil.mutableStateFlowOf
import app.network.ApiClient
import network.launchRequest

class Tab1ViewModel : BaseViewModel() {
    val entranceFlowD = mutableStateFlowOf<ArrayList<QuickEntranceVo>>()
    val entranceFlowE = mutableStateFlowOf<ArrayList<QuickEntranceVo>>()

    /**
     * Only myEntranceTypes and allEntranceTypes are written in this class, by the two request
     * methods below; the lettered flows are not.
     */
    val myEntranceTypes = mutableStateFlowOf<ArrayList<QuickEntranceVo>>()
    val allEntranceTypes = mutableStateFlowOf<ArrayList<QuickEntranceVo>>()

    val entranceFlowH = mutableStateFlowOf<ArrayList<QuickEntranceVo>>()
    val entranceFlowI = mutableStateFlowOf<ArrayList<QuickEntranceVo>>()

    val entranceFlowJ = mutableStateFlowOf<ArrayList<QuickEntranceVo>>()
    val entranceFlowK = mutableStateFlowOf<ArrayList<QuickEntranceVo>>()

    /** 拉取全部入口类型并发送到 allEntranceTypes */
    fun allEntranceTypeList() {
        launchUI {
            QuickEntranceVo("")
            // No onFailure is given, so a failed request leaves allEntranceTypes holding its
            // previous value.
            launchRequest(
                block = { ApiClient.create<CategoryApi>().getAllCates() },
                onSuccess = { allEntranceTypes.emit(it) }
            )
        }
    }

    /** 拉取我的入口类型，失败时发送空列表 */
    fun myEntranceTypeList() {
        launchUI {
            // On failure an empty list replaces any earlier result, unlike allEntranceTypeList,
            // which keeps its last value.
            launchRequest(
                block = { ApiClient.create<CategoryApi>().getCateData() },
                onSuccess = { myEntranceTypes.emit(it) },
                onFailure = { myEntranceTypes.emit(arrayListOf()) }
            )
        }
    }
}
