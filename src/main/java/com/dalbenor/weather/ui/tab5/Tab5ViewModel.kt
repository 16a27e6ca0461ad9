package com.dalbenor.weather.ui.tab5

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.lib_base.base.BaseViewModel
import com.dalbenor.lib_base.model.UpdateModel
import events.MutableSingleEventFlow

/**
 * Each MutableSingleEventFlow below carries one kind of event for the tab 5 screens. Collectors
 * get events pushed after they start collecting.
 */
class Tab5ViewModel : BaseViewModel() {

    val loginFlow  = MutableSingleEventFlow<Any>()
    val feedbackFlow = MutableSingleEventFlow<Any>()
    val weatherFlow = MutableSingleEventFlow<Any>()
    val cityFlow = MutableSingleEventFlow<Any>()
    val messageFlow = MutableSingleEventFlow<Any>()
    val loadingFlow = MutableSingleEventFlow<Any>()
    val errorFlow = MutableSingleEventFlow<Any>()



    //app升级
    val appUpdateFlow = MutableSingleEventFlow<BaseModel<UpdateModel>>()
    /**
     * Each emitted update result is passed to the callback. The collection runs in launchUI, so it
     * stops with the coroutine that launchUI starts.
     */
    fun observeAppUpdateFlow(callback: (BaseModel<UpdateModel>) -> Unit) {
        launchUI {
            appUpdateFlow.collect { callback(it) }
        }
    }


  val userFlow  = MutableSingleEventFlow<Any>()
  val settingsFlow  = MutableSingleEventFlow<Any>()

  /**
   * Starts empty and is not set anywhere in this class.
   */
  var currentText : String = ""


}
