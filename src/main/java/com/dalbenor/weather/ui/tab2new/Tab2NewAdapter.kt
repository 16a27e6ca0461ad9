package com.dalbenor.weather.ui.tab2new

import androidx.fragment.app.Fragment
import app.tab2.AdapterContext
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import weather.items.FarmPagerItemProvider
import weather.items.FarmSuggestItemProvider
import weather.items.MainTab1ItemProvider
import items.SimpleItemProvider
import app.weather.tab2.BarChartProvider
import app.weather.tab2.PlaceholderProvider
import app.weather.tab2.TodayWeatherProvider
import util.BitUtils

class Tab2NewAdapter(
    fragment: Fragment,
    list: ArrayList<MainTab1MixModel>,
    val itemCallback: AdapterContext
) : BaseProviderMultiAdapter<MainTab1MixModel>(list) {

    init {
        addItemProvider(TodayWeatherProvider(itemCallback, null))
        addItemProvider(FarmPagerItemProvider(fragment))
        addItemProvider(BarChartProvider(itemCallback, null))
        addItemProvider(FarmSuggestItemProvider(itemCallback))
        addItemProvider(PlaceholderProvider(itemCallback, null))
        addItemProvider(MainTab1ItemProvider(itemCallback, null, 1))
        addItemProvider(SimpleItemProvider(0))
    }

    /**
     * Null entries and type 0 both map to view type 0, which matches the SimpleItemProvider
     * registered with 0. Every other type goes through BitUtils.toItemType, so each result needs a
     * provider registered above.
     */
    override fun getItemType(data: List<MainTab1MixModel>, position: Int): Int {
        return data[position]
            ?.takeIf { it.type != 0 }
            ?.type
            ?.let(BitUtils::toItemType)
            ?: 0
    }
}
