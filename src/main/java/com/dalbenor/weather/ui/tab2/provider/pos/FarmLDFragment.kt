package com.dalbenor.weather.ui.tab2.provider.pos

import android.view.View
import app.locate.report.LocationReporter
import app.ui2.WebBrowser
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.weather.databinding.FragmentFarmLdChildBinding
import platform.Platform

class FarmLDFragment : BaseViewBindingFragment<FragmentFarmLdChildBinding>() {
    var url: String? = null

    override fun initViews(view: View) {
        url = arguments?.getString("ldUrl")

        // The "ldUrl" argument passes through Platform.resolve before loading. A missing argument
        // gives null.
        WebBrowser(binding.wbLD, url?.let { Platform.resolve(it) }, LocationReporter(), false)
    }
}
