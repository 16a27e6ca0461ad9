package com.dalbenor.weather.ui.tab2

import androidx.fragment.app.Fragment
import app.sort.ArticleMixProvider
import callbacks.MultiModeCallbacks
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import weather.items.FarmSuggestItemProvider
import items.FooterItemProvider
import weather.items.MainTab1ItemProvider
import items.SectionItemProvider
import items.SpacerItemProvider
import weather.items.WeatherTrendItemProvider
import utils.BitUtils

class Tab2Adapter(
    fragment: Fragment? = null,
    list: ArrayList<MainTab1MixModel>,
    val listener: MultiModeCallbacks? = null
) :
    BaseProviderMultiAdapter<MainTab1MixModel>(list) {

    /**
     * Each provider's item type must match a value returned by getItemType, or rows of that type
     * have no provider.
     */
    init {
        addItemProvider(MainTab1ItemProvider(listener, null, 0))
        addItemProvider(WeatherTrendItemProvider(fragment))
        addItemProvider(ArticleMixProvider(2))
        addItemProvider(FarmSuggestItemProvider(listener))
        addItemProvider(SpacerItemProvider())
        addItemProvider(SectionItemProvider(0))
        addItemProvider(SectionItemProvider(1))
        addItemProvider(SectionItemProvider(2))
        addItemProvider(FooterItemProvider())
    }

    override fun getItemType(
        data: List<MainTab1MixModel>,
        position: Int
    ): Int {
        // A null entry or type 0 maps straight to item type 0. Any other type goes through
        // BitUtils.itemTypeOf.
        val type = data[position]?.type ?: 0
        return if (type == 0) {
            0
        } else {
            BitUtils.itemTypeOf(type)
        }
    }

}
