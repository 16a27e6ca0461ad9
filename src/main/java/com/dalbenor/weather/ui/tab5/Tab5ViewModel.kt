/*
 * Holds the event flows shared by the tab5 screens: screens emit into these public
 * MutableSingleEventFlow fields and collect from them. The one helper, observeAppUpdateFlow,
 * starts a collector on appUpdateFlow inside launchUI and passes each emitted update to the
 * caller's callback. currentText and dataUrl are plain mutable fields kept on the view model for
 * the screens.
 */
package com.dalbenor.weather.ui.tab5

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.lib_base.base.BaseViewModel
import com.dalbenor.lib_base.model.UpdateModel
import com.norsarel.libnetwork.model.FeedbackModel
import com.norsarel.libnetwork.model.Login
import events.MutableSingleEventFlow

class Tab5ViewModel : BaseViewModel() {

    /**
     * These flows are typed Any, so collectors must cast what they receive to the type that was
     * emitted.
     */
    val loginFlow  = MutableSingleEventFlow<Any>()
    val feedbackFlow = MutableSingleEventFlow<Any?>()
    val weatherFlow = MutableSingleEventFlow<Any>()
    val cityFlow = MutableSingleEventFlow<Any>()
    val messageFlow = MutableSingleEventFlow<Any>()
    val loadingFlow = MutableSingleEventFlow<Any>()
    val errorFlow = MutableSingleEventFlow<Any>()



    //app升级
    val appUpdateFlow = MutableSingleEventFlow<BaseModel<UpdateModel>>()
    /**
     * Only values emitted while the launched collector is running reach callback, so call this
     * before anything emits an update.
     */
    fun observeAppUpdateFlow(callback: (BaseModel<UpdateModel>) -> Unit) {
        launchUI {
            appUpdateFlow.collect { callback(it) }
        }
    }


  val userFlow  = MutableSingleEventFlow<Any>()
  val settingsFlow  = MutableSingleEventFlow<Any>()

  var currentText : String = ""

    //关于我们的地址
    val aboutTbmFlow = MutableSingleEventFlow<String?>()
    //版本检查失败的消息
    val appUpdateErrorFlow = MutableSingleEventFlow<String?>()
    //注销账号的结果消息
    val cancelAccountFlow = MutableSingleEventFlow<String?>()
    //意见反馈历史
    val feedbackListFlow = MutableSingleEventFlow<List<FeedbackModel?>?>()
    //忽略此版本的结果
    val ignoreUpdateResult = MutableSingleEventFlow<BaseModel<String?>?>()
    //积分页地址
    val toJiFenFlow = MutableSingleEventFlow<String?>()
    //用户等级与积分
    val jiFenFlow = MutableSingleEventFlow<Login?>()

    /**
     * The points page address from toJiFenFlow; the points text opens it.
     */
    @JvmField
    var dataUrl: String? = null


}
