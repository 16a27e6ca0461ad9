package com.dalbenor.weather.ui.tab1

import app.article.item.ArticleCoverItemProvider
import app.article.item.ArticleImageItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import weather.items.MainTab1ItemProvider
import util.BitUtils

class ChannelAdapter(
    data: ArrayList<MainTab1MixModel>?
) : BaseProviderMultiAdapter<MainTab1MixModel>(data) {

    init {
        addItemProvider(MainTab1ItemProvider())
        addItemProvider(ArticleImageItemProvider())
        addItemProvider(ArticleCoverItemProvider())
    }

    /**
     * Type 0 always maps to item type 0; any other type goes through BitUtils.toMask.
     */
    override fun getItemType(data: List<MainTab1MixModel>, i: Int): Int {
        val model = data[i] ?: return 0
        val a = model.type.takeIf { it != 0 } ?: return 0
        return BitUtils.toMask(a)
    }
}
