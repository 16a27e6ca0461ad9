/*
 * Reads the "days" parcelable list from the arguments and hands it to
 * weatherTrendView.setDayDatas. The list is null if there are no arguments or no such key.
 */
package com.dalbenor.weather.ui.tab2.provider.pos

import android.view.View
import com.norsarel.libnetwork.model.FarmDayYb
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.weather.databinding.FragmentWeatherBinding

class FarmDayWeatherFragment : BaseViewBindingFragment<FragmentWeatherBinding>() {
    var days: ArrayList<FarmDayYb>? = null

    companion object {}

    override fun initViews(view: View) {
        days = arguments?.getParcelableArrayList("days")

        binding.weatherTrendView.setDayDatas(days)
    }
}
