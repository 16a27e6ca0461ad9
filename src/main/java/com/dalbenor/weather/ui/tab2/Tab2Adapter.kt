/*
 * Feeds a list of MainTab1MixModel into a provider-based multi-type adapter. init registers the
 * item providers, and getItemType picks which of them renders each position. The optional fragment
 * and listener are only passed on to the providers that take them, and listener also stays public
 * on the adapter.
 */
package com.dalbenor.weather.ui.tab2

import androidx.fragment.app.Fragment
import app.sort.ArticleMixProvider
import app.tab2.AdapterContext
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import weather.items.FarmSuggestItemProvider
import weather.items.MainTab1ItemProvider
import items.SectionItemProvider
import weather.items.WeatherTrendItemProvider
import util.BitUtils

class Tab2Adapter(
    fragment: Fragment? = null,
    list: ArrayList<MainTab1MixModel>,
    val listener: AdapterContext? = null
) :
    BaseProviderMultiAdapter<MainTab1MixModel>(list) {

    init {
        addItemProvider(MainTab1ItemProvider(listener, null, 0))
        addItemProvider(WeatherTrendItemProvider(fragment))
        addItemProvider(ArticleMixProvider<MainTab1MixModel>(2))
        addItemProvider(FarmSuggestItemProvider(listener))
        addItemProvider(SectionItemProvider(0))
        addItemProvider(SectionItemProvider(1))
    }

    /**
     * The base adapter asks this for each position, and the number returned picks which registered
     * provider renders that row.
     */
    override fun getItemType(
        data: List<MainTab1MixModel>,
        position: Int
    ): Int {
        // A null entry or type 0 maps straight to item type 0. Any other type goes through
        // BitUtils.toItemType: 5 head → 4, 6 forecast → 5, 7 farm notice → 6, 12 articles → 11,
        // 14 videos → 13 (see Tab2Fragment.buildItems).
        val type = data[position]?.type ?: 0
        return if (type == 0) {
            0
        } else {
            BitUtils.toItemType(type)
        }
    }

}
