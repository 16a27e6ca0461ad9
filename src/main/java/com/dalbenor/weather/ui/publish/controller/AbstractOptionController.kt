/*
 * Base for one field of a publish form. Subclasses report whether the field holds a value, what
 * that value is and an error tip, and they forward events to a host through
 * ControllerHostCallback. refreshCommitButton and requestSelectData do nothing until
 * setHostCallback has been called.
 */
package com.dalbenor.weather.ui.publish.controller

import com.norsarel.libnetwork.model.QuestionCity

abstract class AbstractOptionController(
    val key: String,
    val isRequired: Boolean
) {

    private var _hostCallback: ControllerHostCallback? = null

    fun getHostCallback(): ControllerHostCallback? {
        return _hostCallback
    }

    fun setHostCallback(callback: ControllerHostCallback) {
        _hostCallback = callback
    }

    fun refreshCommitButton() {
        _hostCallback?.refreshCommitButton()
    }

    fun requestSelectData() {
        _hostCallback?.requestSelectData(key)
    }

    /**
     * By default a field counts as unfilled and has a null value and an empty tip.
     */
    open fun isNotEmpty(): Boolean {
        return false
    }

    open fun getErrorTip(): String {
        return ""
    }

    open fun getValue(): Any? {
        return null
    }

    open fun showSelectDialog(dataList: List<OptionSelectItem>) {
    }

    open fun setCityData(city: QuestionCity?) {

    }

    open fun onDestroy() {

    }

    interface ControllerHostCallback {
        // 刷新底部提交按钮状态
        fun refreshCommitButton()

        //请求选择数据
        fun requestSelectData(key: String)
    }
}
