package com.dalbenor.weather.ui.tab3.vm

import com.norsarel.libnetwork.model.AnswerModel
import com.norsarel.libnetwork.model.BaseModel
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

class Tab3ViewModel : BaseViewModel() {
    //农技专家的列表
    val farmExpertList = ObservableArrayList<FarmExpert>()
    val farmExpertDetail = ObservableArrayList<FarmExpert>()
    /**
     * Every flow here has no replay and no buffer, so emit suspends until each current collector
     * takes the value, and a value emitted with no collector is lost.
     */
    val weatherFlowA=MutableSharedFlow<WeatherDailyData>()
    val weatherFlowB=MutableSharedFlow<WeatherHourlyData>()
    val seedlingAnswers=ObservableArrayList<AnswerModel>()
    val answerState=ObservableArrayList<AnswerModel>()
    val cropFlow=MutableSharedFlow<List<Crop>>()
    val soilFlow=MutableSharedFlow<List<Crop>>()
    val pestFlow=MutableSharedFlow<List<Pest>>()
    val fertilizerFlow=MutableSharedFlow<List<FertilizerModel>>()
    val questionCitySearchFlow=MutableSharedFlow<ArrayList<QuestionCity>>()
    val irrigationFlow=MutableSharedFlow<IrrigationModel>()
    val harvestFlow = MutableSharedFlow<HarvestNodes>()
    val plantingFlow=MutableSharedFlow<PlantingModel>()
   val seedFlow=MutableSharedFlow<List<ArableLandModel>>()
   val growthFlow=MutableSharedFlow<Growth>()
    val yieldFlow=MutableSharedFlow<Production>()
    val answerResult = ObservableArrayList<AnswerModel>()
    val marketFlow=MutableSharedFlow<AgricultureAnswer>()
    val localQuestionFlow=MutableSharedFlow<QuestionLocal>()
    val expertFlow = MutableSharedFlow<List<Expert>>()
    val adviceFlow = MutableSharedFlow<List<Advice>>()
    val feedbackFlow = MutableSharedFlow<List<Feedback>>()


    /**
     * Appends four entries on each call without clearing, so calling it twice gives eight; the
     * entries end in 0 to 3.
     */
    fun fillSeedlingAnswers() {
        repeat(4) {
            seedlingAnswers.add(
                AnswerModel(
                    answer = "张三：我就简单说一下旱育苗转浅水栽培水稻（一年一季稻），首先就是育苗，育…，" + it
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
                    it?.let {
                        localQuestionFlow.emit(it.data ) }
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
