/*
 * Holds the user-center screen's data as shared flows plus one observable answer list, filled by
 * network calls. loadMyCollect, loadMyCropland and loadFarmMachineList each launch a coroutine
 * through launchUI, send a request with toApiActionExecute and emit the reply's data, and in one
 * case page state, into a flow. The observe methods launch coroutines that pass results to caller
 * callbacks through observer classes given this view model. Edit, delete and city-update work
 * likewise goes to outside helpers that receive the view model. Only myCollectList replays its
 * last value.
 */
package com.dalbenor.weather.ui.my.viewmodel

import app.api.FarmApi
import app.api.TabApiService
import app.network.ApiClient
import app.network.ValueHolder
import app.observable.ObservableArrayList
import app.network.LoadState
import app.mycenter.observer.CroplandManageRequest
import app.mycenter.observer.DelCroplandObserver
import app.mycenter.observer.FarmEditObserver
import app.mycenter.observer.FarmMachineDelObserver
import app.mycenter.observer.FarmMachineListObserver
import app.mycenter.observer.ObserveCropland
import app.mycenter.observer.ObserveCroplandManage
import app.mycenter.observer.ObserveUserInfoEdit
import app.mycenter.observer.UserInfoEditRequest
import com.norsarel.libnetwork.model.AnswerModel
import com.norsarel.libnetwork.model.CollectModel
import com.norsarel.libnetwork.model.CropModel2
import com.norsarel.libnetwork.model.FarmMachineDetailModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class MyCenterViewModel: BaseViewModel() {

    /**
     * 我的收藏/专区列表; the last list is kept so a deletion can drop its item from it.
     */
    val myCollectList = MutableSharedFlow<ArrayList<CollectModel>?>(replay = 1)

    /**
     * This flow has no replay, so page states emitted while no collector is subscribed are lost. A
     * screen should collect it before calling loadMyCollect.
     */
    val myCollectPage = MutableSharedFlow<LoadState>()

    /**
     * The element type allows nulls, and the observe methods remove them with filterNotNull before
     * calling back.
     */
    val croplandFlow = MutableSharedFlow<List<CropModel2?>?>()

    val croplandManageFlow = MutableSharedFlow<List<CropModel2?>?>()

    val delCroplandFlow = MutableSharedFlow<String?>()

    val farmEditFlow = MutableSharedFlow<String?>()

    val farmMachineDelFlow = MutableSharedFlow<Any?>()

    val questionPageFlow = MutableSharedFlow<LoadState?>()

    val userInfoEditFlow = MutableSharedFlow<String?>()

    val userInfoEditError = MutableSharedFlow<String?>()

    val updateUserCityResult = MutableSharedFlow<String?>()

    /**
     * 我的问题答案列表
     */
    val answerState 
        = ObservableArrayList<AnswerModel>()

    /**
     * Receives model?.data from loadFarmMachineList, so a null model or null data arrives here as
     * null.
     */
    val farmMachineList = MutableSharedFlow<List<FarmMachineDetailModel>?>()

    /**
     * The page goes to toApiActionExecute wrapped in a ValueHolder, and tenant defaults to 0.
     * Response data is emitted to myCollectList and page state to myCollectPage.
     */
    fun loadMyCollect(page: Int?, tenant: Int? = 0) = launchUI {
        toApiActionExecute<ArrayList<CollectModel>>(ValueHolder<Any?>(page)) {
            request = {
                ApiClient.create<TabApiService>().getMyCollect(page, tenant)
            }
            onResponse = { model ->
                myCollectList.emit(model?.data)
            }
            onPage = { state ->
                myCollectPage.emit(state)
            }
        }
    }

    fun loadMyCropland() = launchUI {
        // Unlike loadMyCollect, this passes no argument and no onPage handler, so no page state is
        // emitted for this list.
        toApiActionExecute<List<CropModel2>> {
            request = {
                ApiClient.create<TabApiService>().getMyCropland()
            }
            // Response handling goes to collectMyCropland (MyCroplandCollector.kt).
            onResponse = { collectMyCropland(it) }
        }
    }

    fun loadFarmMachineList() = launchUI {
        toApiActionExecute<List<FarmMachineDetailModel>> {
            // Uses FarmApi, not TabApiService as the other two loads do.
            request = { ApiClient.create<FarmApi>().listMachines() }
            onResponse = { model ->
                farmMachineList.emit(model?.data)
            }
        }
    }

    fun observeMyCropland(callback: (List<CropModel2>?) -> Unit) = launchUI {
        // For example, a reply of [a, null, b] reaches the callback as [a, b], and a null list
        // stays null.
        ObserveCropland(this@MyCenterViewModel) { callback(it?.filterNotNull()) }
    }

    /** 农场管理 list (FarmApi.changePanel) */
    fun loadMyCroplandManage() = launchUI {
        // run() is called inside the coroutine started by launchUI, not on the caller's thread
        // directly.
        CroplandManageRequest(this@MyCenterViewModel).run()
    }

    fun observeMyCroplandManage(callback: (List<CropModel2>?) -> Unit) = launchUI {
        ObserveCroplandManage(this@MyCenterViewModel) { callback(it?.filterNotNull()) }
    }

    fun observeCroplandEdit(callback: (String?) -> Unit) = launchUI {
        // Each call launches a separate coroutine with its own observer instance.
        FarmEditObserver(this@MyCenterViewModel, callback).observe()
    }

    fun observeCroplandDelete(callback: (String?) -> Unit) = launchUI {
        DelCroplandObserver(this@MyCenterViewModel, callback).observe()
    }

    fun observeFarmMachineDelete(callback: (Any?) -> Unit) = launchUI {
        FarmMachineDelObserver(this@MyCenterViewModel, callback).observe()
    }

    fun observeFarmMachineList(callback: (List<FarmMachineDetailModel>?) -> Unit) = launchUI {
        FarmMachineListObserver(this@MyCenterViewModel, callback).observe()
    }

    /** Saves one user field (TabApiService.userInfoEdit); the reply goes to userInfoEditFlow. */
    fun editUserInfo(key: String, value: String) =
        launchUI(UserInfoEditRequest(key, value, this@MyCenterViewModel))

    fun observeUserInfoEdit(callback: (String?) -> Unit) = launchUI {
        ObserveUserInfoEdit(this@MyCenterViewModel, callback)
    }

    fun observeUserInfoEditError(callback: (String?) -> Unit) = launchUI {
        // The fully qualified name calls the package-level function of the same name, not this
        // member, and passes the view model as its first argument.
        app.mycenter.observer.observeUserInfoEditError(this@MyCenterViewModel, callback)
    }

    /** Changes the user's county; the reply goes to updateUserCityResult. */
    fun updateUserCity(userId: String, xianId: String) = launchUI {
        // Delegates to the package-level updateUserCity with the same arguments plus this view
        // model.
        app.mycenter.observer.updateUserCity(userId, xianId, this@MyCenterViewModel)
    }

    /** Deletes one of my farm-condition posts and drops it from myCollectList. */
    fun delNongqingFankui(feedbackId: String) = launchUI {
        // The package-level function receives the view model, through which it can reach
        // myCollectList.
        app.mycenter.observer.delNongqingFankui(feedbackId, this@MyCenterViewModel)
    }

}
