package com.dalbenor.weather.ui.tab1

import app.article.item.ArticleCoverItemProvider
import app.article.item.ArticleImageItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import weather.items.MainTab1ItemProvider

class ChannelAdapter(
    data: ArrayList<MainTab1MixModel>?
) : BaseProviderMultiAdapter<MainTab1MixModel>(data) {

    init {
        addItemProvider(MainTab1ItemProvider())
        addItemProvider(ArticleImageItemProvider())
        addItemProvider(ArticleCoverItemProvider())
    }

    /**
     * Type 0 always maps to item type 0; any other type n to item type n - 1, as in Tab1Adapter
     * (2, several images, to the image row; 3, one image, to the cover row).
     */
    override fun getItemType(data: List<MainTab1MixModel>, i: Int): Int {
        val model = data[i] ?: return 0
        val a = model.type.takeIf { it != 0 } ?: return 0
        return a - 1
    }
}
