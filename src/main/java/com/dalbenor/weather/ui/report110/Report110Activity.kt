/*
 * Report screen: the header's right text action, debounced, sends the typed content to the view
 * model. When the observer registered in initListeners fires, the screen shows a tip and closes.
 */
package com.dalbenor.weather.ui.report110

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalbenor.lib_base.base.BaseDataBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityReport110Binding
import app.ui2.DebouncedClickListener
import com.dalbenor.lib_base.util.Tips
@Route(path = "/act/report/110")
class Report110Activity : BaseDataBindingActivity<Report110ViewModel, ActivityReport110Binding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_report110
    }

    override fun shouldFitTopBar(): Boolean {
        return false
    }

    override fun initView() {
        headBar?.setTitle("举报")
        headBar?.addRightText("提交", object : DebouncedClickListener() {
            override fun onSingleClick(v: View?) {
                // The text is sent as typed, with no trimming or empty check here.
                val str = dataBinding.etContent.text.toString()
                viewModel.createReport110(str)
            }
        })
    }

    override fun initListeners() {
        // The String passed to the callback is ignored, so any emission counts as a finished
        // report.
        viewModel.observeReport110 {
            Tips.show("举报成功")
            finish()
        }
    }

    override fun initData() {

    }
}
