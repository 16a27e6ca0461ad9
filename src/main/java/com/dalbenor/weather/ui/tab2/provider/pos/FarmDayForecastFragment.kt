/*
 * Shows the list passed under the "days" argument as a horizontal RecyclerView. initViews reads
 * the parcelable list and wraps it in FarmDayForecastChildAdapter. It then sets that adapter on
 * mRv, registers layout_rv_no_data as its empty view and adds SpaceItemDecoration between items.
 */
package com.dalbenor.weather.ui.tab2.provider.pos

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsarel.libnetwork.model.FarmDayYb
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentFarmDayChildBinding
import com.dalbenor.weather.widget.SpaceItemDecoration

class FarmDayForecastFragment : BaseViewBindingFragment<FragmentFarmDayChildBinding>() {
    var days: ArrayList<FarmDayYb>? = null
    var adapter: FarmDayForecastChildAdapter? = null

    override fun initViews(view: View) {
        // If there are no arguments, or the Bundle has no "days" key, days stays null.
        days = arguments?.getParcelableArrayList("days")

        binding.mRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        adapter = FarmDayForecastChildAdapter(days)
        binding.mRv.adapter = adapter

        // The adapter was assigned just above, so the safe call always reaches it here.
        adapter?.setEmptyView(R.layout.layout_rv_no_data)

        binding.mRv.addItemDecoration(SpaceItemDecoration())
    }
}
