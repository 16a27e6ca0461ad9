package com.dalbenor.weather.ui.tab2new

import androidx.fragment.app.Fragment
import app.tab2.AdapterContext
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import weather.items.FarmPagerItemProvider
import weather.items.FarmSuggestItemProvider
import weather.items.MainTab1ItemProvider
import app.weather.tab2.BarChartProvider
import app.weather.tab2.PlaceholderProvider
import app.weather.tab2.TodayWeatherProvider

class Tab2NewAdapter(
    fragment: Fragment,
    list: ArrayList<MainTab1MixModel>,
    val itemCallback: AdapterContext
) : BaseProviderMultiAdapter<MainTab1MixModel>(list) {

    init {
        addItemProvider(TodayWeatherProvider(itemCallback) {})
        addItemProvider(FarmPagerItemProvider(fragment))
        addItemProvider(BarChartProvider(itemCallback) {})
        addItemProvider(FarmSuggestItemProvider(itemCallback))
        addItemProvider(PlaceholderProvider(itemCallback) {})
        addItemProvider(MainTab1ItemProvider(itemCallback, null, 1))
    }

    /**
     * Model types of the operator home (see Tab2NewFragment.buildFarmItems) to the providers' item
     * types: 29 today's weather → 28, 30 suitability chart → 29, 32 grow gallery → 31, 10 the
     * placeholder card → 30. Null entries and other types map to view type 0.
     */
    override fun getItemType(data: List<MainTab1MixModel>, position: Int): Int {
        return when (data[position]?.type) {
            29 -> 28
            30 -> 29
            32 -> 31
            10 -> 30
            else -> 0
        }
    }
}
