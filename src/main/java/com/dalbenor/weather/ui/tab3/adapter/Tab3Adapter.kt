/*
 * Multi-type list adapter for MainTab1MixModel entries. getItemType maps each entry to an item
 * type, and the four providers registered in init draw the rows for those types.
 */
package com.dalbenor.weather.ui.tab3.adapter

import androidx.annotation.Nullable
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import weather.items.FarmSuggestItemProvider
import util.BitUtils
import ui.tab3.AnswerSectionItem
import ui.tab3.ArticleItem
import ui.tab3.ExpertSectionItem

class Tab3Adapter(@Nullable data: ArrayList<MainTab1MixModel?>?) :
    BaseProviderMultiAdapter<MainTab1MixModel?>(data) {

    override fun getItemType(data: List<MainTab1MixModel?>, position: Int): Int {
        // Null entries and type 0 both map to item type 0. Any other type goes through
        // BitUtils.toItemType.
        val mainTab1MixModel = data[position] ?: return 0
        val type = mainTab1MixModel.type
        return if (type != 0) BitUtils.toItemType(type) else 0
    }

    /**
     * The adapter renders only the types handled by these four providers; the type each one covers
     * is set inside the provider itself.
     */
    init {
        addItemProvider(FarmSuggestItemProvider())
        addItemProvider(ExpertSectionItem())
        addItemProvider(AnswerSectionItem(0))
        addItemProvider(ArticleItem())
    }
}
