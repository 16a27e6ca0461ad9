package com.dalbenor.weather.ui.tab3.vm

import com.norsarel.libnetwork.model.AnswerModel
import com.norsarel.libnetwork.model.FarmExpert
import com.norsarel.libnetwork.model.QuestionCity
import com.norsarel.libnetwork.model.QuestionLocal
import com.dalbenor.lib_base.base.BaseViewModel
import app.api.GroupApi
import app.location2.LocationHelper
import app.network.ApiClient
import com.norsarel.libnetwork.repository.toApiActionExecute
import app.observable.ObservableArrayList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import com.norsarel.libnetwork.model.CityModel
import com.norsarel.libnetwork.model.ConsultModel
import com.norsarel.libnetwork.model.QuestionType
import com.norsarel.libnetwork.model.QuestionTypes
import app.network.LoadState
import app.network.ValueHolder
import app.tab3.coroutines.CreamQuesMoreRequest
import app.tab3.coroutines.ExpertDataListLoader
import app.tab3.coroutines.LookQuestionLauncher
import app.tab3.coroutines.MoreExpertDataListLauncher
import app.tab3.coroutines.MyAttentionListCollector
import app.tab3.coroutines.MyAttentionRequest
import app.tab3.coroutines.ObserveConsult
import app.tab3.coroutines.ObserveCreamQuesMore
import app.tab3.coroutines.ObserveMoreExpertPageRequest
import app.tab3.coroutines.ObserveMoreExpertRequest

class Tab3ViewModel : BaseViewModel() {
    //农技专家的列表
    val farmExpertList = ObservableArrayList<FarmExpert>()
    val farmExpertDetail = ObservableArrayList<FarmExpert>()
    /**
     * Every flow here has no replay and no buffer, so emit suspends until each current collector
     * takes the value, and a value emitted with no collector is lost.
     */
    /** Paging state of the expert list. */
    val weatherFlowA=MutableSharedFlow<LoadState>()
    /** Each page of experts as it arrives. */
    val weatherFlowB=MutableSharedFlow<List<FarmExpert>>()
    val seedlingAnswers=ObservableArrayList<AnswerModel>()
    val answerState=ObservableArrayList<AnswerModel>()
    /** Paging state of the question list (creamQuesMore). */
    val cropFlow=MutableSharedFlow<LoadState>()
    /** The consult home data; null when a load brought none. */
    val soilFlow=MutableSharedFlow<ConsultModel?>()
    /** The message of a failed consult home load. */
    val pestFlow=MutableSharedFlow<String?>()
    /** Register-city search results. */
    val fertilizerFlow=MutableSharedFlow<ArrayList<QuestionCity>>()
    val questionCitySearchFlow=MutableSharedFlow<ArrayList<QuestionCity>>()
    /** Question-type search results. */
    val irrigationFlow=MutableSharedFlow<ArrayList<QuestionType>>()
    /** The city group tree. */
    val harvestFlow = MutableSharedFlow<ArrayList<CityModel>?>()
    /** My followed experts, page by page. */
    val growthFlow=MutableSharedFlow<List<FarmExpert>?>()
    /** Paging state of my followed experts. */
    val yieldFlow=MutableSharedFlow<LoadState>()
    val observeYieldFlow: SharedFlow<LoadState> get() = yieldFlow
    val answerResult = ObservableArrayList<AnswerModel>()
    /** Paging state of my quick asks. */
    val marketFlow=MutableSharedFlow<LoadState>()
    val observeMarketFlow: SharedFlow<LoadState> get() = marketFlow
    val localQuestionFlow=MutableSharedFlow<QuestionLocal>()
    /** All question types. */
    val expertFlow = MutableSharedFlow<QuestionTypes>()
    val observeExpertFlow: SharedFlow<QuestionTypes> get() = expertFlow
    /** The user's own place among the nearby groups. */
    val adviceFlow = MutableSharedFlow<QuestionCity?>()
    val observeAdviceFlow: SharedFlow<QuestionCity?> get() = adviceFlow

    /** Loads the consult home (experts, selected answers) into farmExpertList and seedlingAnswers. */
    fun fetchConsult() = launchUI { ExpertDataListLoader(this@Tab3ViewModel).load() }

    /** callback gets every consult home result, null when a load brought none. */
    fun observeConsult(callback: (ConsultModel?) -> Unit) = launchUI { ObserveConsult(this@Tab3ViewModel, callback).observe() }

    /**
     * Loads a page of experts into farmExpertDetail (page 1 replaces it): from 0 filters by crop
     * type, city group and keyword; otherwise by crop type and keyword.
     */
    fun getMoreExpertList(page: Int, from: Int, cropId: String?, groupId: String?, key: String?) =
        launchUI { MoreExpertDataListLauncher(page, from, cropId, groupId, key, this@Tab3ViewModel).launch() }

    fun observeExpertLoadState(callback: (LoadState) -> Unit) =
        launchUI { ObserveMoreExpertPageRequest(this@Tab3ViewModel, callback)() }

    fun observeExpertList(callback: (List<FarmExpert>) -> Unit) =
        launchUI { ObserveMoreExpertRequest(this@Tab3ViewModel, callback)() }

    /**
     * Loads a page of questions into answerState: from "0" gives the selected questions, otherwise
     * those matching type and value.
     */
    fun loadCreamQuesMore(page: Int, from: String?, type: String?, value: String?) =
        launchUI { CreamQuesMoreRequest(page, from ?: "", type ?: "", value ?: "", this@Tab3ViewModel)() }

    fun observeCreamQuesMore(callback: (LoadState) -> Unit) =
        launchUI { ObserveCreamQuesMore(this@Tab3ViewModel, callback).observe() }

    /** Reports the question quesId as seen, so its unread dot stays off. */
    fun lookQuestion(quesId: String) = launchUI { LookQuestionLauncher(quesId).launch() }

    /** Loads a page of my followed experts into growthFlow, its paging state into observeYieldFlow. */
    fun loadMyAttention(page: Int) = launchUI {
        toApiActionExecute<List<FarmExpert>>(ValueHolder<Any?>(page)) {
            request = MyAttentionRequest(page)
            onResponse = MyAttentionListCollector(this@Tab3ViewModel)
            onPage = { yieldFlow.emit(it) }
        }
    }

    /**
     * Appends four entries on each call without clearing, so calling it twice gives eight; the
     * entries end in 0 to 3.
     */
    fun fillSeedlingAnswers() {
        repeat(4) {
            seedlingAnswers.add(
                AnswerModel(
                    ansContent = "张三：我就简单说一下旱育苗转浅水栽培水稻（一年一季稻），首先就是育苗，育…，" + it
                )
            )
        }
    }

    fun getLocalQuestion(){
        launchUI {
            toApiActionExecute<QuestionLocal> {
                // Reads the location when the request runs; latitude goes in the first argument
                // and longitude in the second.
                request = {
                    //获取位置
                    val api = ApiClient.create<GroupApi>()
                    val location = LocationHelper.location
                    val username = location.latitude.toString()
                    val password = location.longitude.toString()
                    api.getNearbyGroup(
                        username,
                        password
                    )
                }
                // A null response emits nothing.
                onResponse = {
                    it.data?.let { local ->
                        localQuestionFlow.emit(local)
                        adviceFlow.emit(local.position)
                    }
                }
                // Failures emit nothing to localQuestionFlow.
                onError = {
                }
            }
        }
    }

    fun observeQuestionCitySearch(callback: (ArrayList<QuestionCity>) -> Unit) {
        launchUI {
            // Collecting a shared flow never completes, so each call adds a collector that runs
            // until the launchUI scope is cancelled.
            questionCitySearchFlow.collect {
                callback.invoke(it)
            }
        }
    }

}
