/*
 * Lists hourly entries from the "hours" argument in a horizontal RecyclerView. initViews builds
 * FarmHourlyForecastChildAdapter over that list and sets it on mRv with a horizontal
 * LinearLayoutManager. It also registers the layout_rv_no_data empty view and adds
 * SpaceItemDecoration spacing between items.
 */
package com.dalbenor.weather.ui.tab2.provider.pos

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsarel.libnetwork.model.FarmHourYb
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentFarmHourlyChildBinding
import com.dalbenor.weather.widget.SpaceItemDecoration

class FarmHourlyForecastFragment : BaseViewBindingFragment<FragmentFarmHourlyChildBinding>() {
    var hours: ArrayList<FarmHourYb>? = null
    var adapter: FarmHourlyForecastChildAdapter? = null

    companion object {}

    override fun initViews(view: View) {
        // If there are no arguments, or the Bundle has no "hours" key, hours stays null.
        hours = arguments?.getParcelableArrayList("hours")

        binding.mRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        adapter = FarmHourlyForecastChildAdapter(hours)
        binding.mRv.adapter = adapter

        adapter?.setEmptyView(R.layout.layout_rv_no_data)

        binding.mRv.addItemDecoration(SpaceItemDecoration())
    }
}
