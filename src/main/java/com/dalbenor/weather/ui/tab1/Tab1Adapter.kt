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
        // The view type is the ordinal of the model's type, with a null model or type falling back
        // to 0.
        val mixModel = data[position] as MainTab1MixModel?
        return mixModel?.type?.ordinal ?: 0
    }

}
