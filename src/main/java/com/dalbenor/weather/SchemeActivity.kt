/*
 * Receives a deep-link intent, reads the host, path, query and "tab" parameter of its data URI
 * only to log them, then opens the main screen through the ARouter route without passing any of
 * those values.
 */
package com.dalbenor.weather

import com.alibaba.android.arouter.launcher.ARouter
import com.dalbenor.lib_base.base.BaseDataBindingActivity
import com.dalbenor.weather.databinding.ActivitySchemeBinding
import com.dalbenor.lib_base.util.LogUtils
class SchemeActivity : BaseDataBindingActivity<MainViewModel, ActivitySchemeBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_scheme

    override fun initData() {

    }

    override fun initListeners() {
    }

    override fun initView() {
        // With no data URI every derived value is null and the log prints nulls, but navigation
        // still happens.
        val uri = intent.data
        val host = uri?.host
        val dataPath = uri?.path
        val dataQueryString = uri?.query
        val tab = uri?.getQueryParameter("tab")
        LogUtils.d("选中 $host $dataPath $dataQueryString $tab")
        ARouter.getInstance().build("/act/app/main").navigation()
    }

    override fun showHeadBar() = false
}
