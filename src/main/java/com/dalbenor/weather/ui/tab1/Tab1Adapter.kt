package com.dalbenor.weather.ui.tab1

import app.article.item.ArticleCoverItemProvider
import app.article.item.ArticleImageItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import weather.items.MainTab1ItemProvider
import app.sort.ArticleMixProvider

class Tab1Adapter(list: ArrayList<MainTab1MixModel>?) :
    BaseProviderMultiAdapter<MainTab1MixModel>(list) {

    init {
        addItemProvider(MainTab1ItemProvider())
        addItemProvider(ArticleImageItemProvider())
        addItemProvider(ArticleCoverItemProvider())
        addItemProvider(ArticleMixProvider(1))
    }

    override fun getItemType(
        data: List<MainTab1MixModel>,
        position: Int
    ): Int {
        // Model types count from 1 (1 the quick-entrance header, 2 an image row, 3 a cover row,
        // 4 a card) and view types from 0, so type n is view type n - 1. A null model or a type
        // of 0 falls back to 0.
        val mixModel = data[position] as MainTab1MixModel?
        val type = mixModel?.type ?: 0
        return if (type > 0) type - 1 else 0
    }

}
