/*
 * Shows a list of cities and reports the city the user taps, together with pickMode, through
 * onSelect. setCities may run before or after the view exists: the list is kept in cities, and
 * initViews hands it to the adapter once the view is built. Taps keep at most one entry flagged as
 * selected.
 */
package com.dalbenor.weather.CitySelect

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.norsarel.libnetwork.model.CityModel
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.weather.CitySelect.adapter.CityPickerDialogAdapter
import com.dalbenor.weather.databinding.FragmentCityListBinding

class CityListFragment(
    val pickMode: Int,
    private val onSelect: (mode: Int, city: CityModel, auto: Boolean) -> Unit
) : BaseViewBindingFragment<FragmentCityListBinding>() {

    /** The system rebuilds a shown list with this when it restores its dialog after a rotation. */
    constructor() : this(DEFAULT_INDEX, { _, _, _ -> })

    private var adapter: CityPickerDialogAdapter? = null
    /**
     * Outlives the adapter, so a list set before initViews still reaches the screen.
     */
    private var cities= arrayListOf<CityModel>()
    private var selectedCity: CityModel? = null

    override fun initViews(view: View) {
        adapter = CityPickerDialogAdapter(arrayListOf())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter!!.setList(cities)
        // A tap marks that city alone as selected and reports it as picked by the user.
        adapter!!.setOnItemClickListener { _, _, position ->
            val city = adapter!!.getItem(position)
            // Clears the previous pick first, so only one entry keeps isSelect after a tap.
            selectedCity?.isSelect = false
            city.isSelect = true
            selectedCity = city
            adapter!!.notifyDataSetChanged()
            onSelect(pickMode, city, false)
        }
    }

    /**
     * Resets the old entries' flags before dropping them. Before initViews the adapter is null, so
     * only cities is updated and initViews shows it later.
     */
    fun setCities(result:List<CityModel>){
        cities.forEach {
            it.isSelect = false
        }
        selectedCity=null
        cities.clear()
        cities.addAll(result)
        adapter?.setList(result)
    }

    companion object{
        const val DEFAULT_INDEX=0
    }
}
