package com.dalbenor.weather.ui.tab2

import androidx.fragment.app.Fragment
import app.sort.ArticleMixProvider
import app.tab2.AdapterContext
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import weather.items.FarmSuggestItemProvider
import weather.items.MainTab1ItemProvider
import weather.items.WeatherTrendItemProvider

class Tab2Adapter(
    fragment: Fragment? = null,
    list: ArrayList<MainTab1MixModel>,
    val listener: AdapterContext? = null
) :
    BaseProviderMultiAdapter<MainTab1MixModel>(list) {

    /**
     * Each provider's item type must match a value returned by getItemType, or rows of that type
     * have no provider.
     */
    init {
        addItemProvider(MainTab1ItemProvider(listener, null, 0))
        addItemProvider(WeatherTrendItemProvider(fragment))
        addItemProvider(ArticleMixProvider<MainTab1MixModel>(2))
        addItemProvider(FarmSuggestItemProvider(listener))
    }

    override fun getItemType(
        data: List<MainTab1MixModel>,
        position: Int
    ): Int {
        // Model types of a farm page (see Tab2Fragment.buildItems) to the providers' item types:
        // 5 head → 4, 6 forecast → 5, 7 farm notice → 6, 12 articles and 14 videos → the card 7.
        // A null entry or type 0 maps straight to item type 0.
        return when (data[position]?.type ?: 0) {
            0 -> 0
            5 -> 4
            6 -> 5
            7 -> 6
            else -> 7
        }
    }

}
