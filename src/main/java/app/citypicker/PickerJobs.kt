/*
 * Each method launches one coroutine through vm.launchUI and returns its Job, so a Java picker can
 * start a Tab3ViewModel request or collector with a plain static call and cancel it later through
 * that Job. Observers and requests are separate calls. The observe methods only wrap the Java
 * callback in a Kotlin lambda for a collector class. The load and search methods only start a
 * request. The two kinds share nothing here but vm.
 */
package app.citypicker

import app.tab3.coroutines.FarmSearchJob
import app.tab3.coroutines.ObserveLocalQuestion
import app.tab3.coroutines.ObserveMyLocationJob
import app.tab3.coroutines.ObserveQuestionTypeJob
import app.tab3.coroutines.ObserveQuestionTypeSearch
import app.tab3.coroutines.ObserveRegisterCitySearch
import app.tab3.coroutines.QuestionCitySearchRequest
import app.tab3.coroutines.QuestionTypeLoader
import app.tab3.coroutines.QuestionTypeSearch
import app.tab3.coroutines.RegisterCitySearch
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.norsarel.libnetwork.model.QuestionCity
import com.norsarel.libnetwork.model.QuestionLocal
import com.norsarel.libnetwork.model.QuestionType
import com.norsarel.libnetwork.model.QuestionTypes
import kotlinx.coroutines.Job

/**
 * Starts the city pickers' requests and collectors in the view model's scope, for the Java
 * pickers and their search boxes. Each callback gets every value its flow emits.
 */
object PickerJobs {
    /**
     * Any? as the callback's result lets a Java Function1 return null; the value is dropped, since
     * the wrapping lambda only forwards each emitted item.
     */
    @JvmStatic
    fun observeLocalQuestion(vm: Tab3ViewModel, callback: (QuestionLocal) -> Any?): Job =
        vm.launchUI { ObserveLocalQuestion(vm) { callback(it) }.observe() }

    @JvmStatic
    fun observeMyLocation(vm: Tab3ViewModel, callback: (QuestionCity) -> Any?): Job =
        vm.launchUI { ObserveMyLocationJob(vm) { callback(it) }.run() }

    /**
     * This collector, like the question-type search ones, is invoked as a function with the launch
     * block's receiver rather than through run or observe.
     */
    @JvmStatic
    fun observeRegisterCitySearch(vm: Tab3ViewModel, callback: (ArrayList<QuestionCity>) -> Any?): Job =
        vm.launchUI { ObserveRegisterCitySearch(vm) { callback(it) }(this) }

    @JvmStatic
    fun observeQuestionTypes(vm: Tab3ViewModel, callback: (QuestionTypes) -> Any?): Job =
        vm.launchUI { ObserveQuestionTypeJob(vm) { callback(it) }.run() }

    @JvmStatic
    fun observeQuestionTypeSearch(vm: Tab3ViewModel, callback: (ArrayList<QuestionType>) -> Any?): Job =
        vm.launchUI { ObserveQuestionTypeSearch(vm) { callback(it) }(this) }

    @JvmStatic
    fun loadQuestionTypes(vm: Tab3ViewModel): Job = vm.launchUI { QuestionTypeLoader(vm).run() }

    /**
     * The keyword is passed on as given; an empty or blank keyword is not filtered out here.
     */
    @JvmStatic
    fun searchQuestionCity(keyword: String, vm: Tab3ViewModel): Job =
        vm.launchUI { QuestionCitySearchRequest(keyword, vm)() }

    @JvmStatic
    fun searchRegisterCity(keyword: String, vm: Tab3ViewModel): Job =
        vm.launchUI { RegisterCitySearch(keyword, vm)(this) }

    @JvmStatic
    fun searchQuestionType(keyword: String, vm: Tab3ViewModel): Job =
        vm.launchUI { QuestionTypeSearch(keyword, vm)(this) }

    @JvmStatic
    fun searchFarm(keyword: String, vm: Tab3ViewModel): Job = vm.launchUI { FarmSearchJob(keyword, vm).run() }
}
