/*
 * Multi-type list adapter for article-like rows: the registered providers render each row, and the
 * item type returned by getItemType chooses the provider. The view model is passed only to
 * DynamicArticleProvider.
 */
package com.dalbenor.weather.ui.my.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import app.article.item.ArticleCoverItemProvider
import app.article.item.ArticleImageItemProvider
import article.adapter.DynamicArticleProvider
import article.adapter.VideoArticleProvider
import ui.tab3.ArticleItem
import util.BitUtils

class MySubCenterAdapter(
    list: ArrayList<MainTab1MixModel>?,
    viewmodel: MyCenterViewModel
) : BaseProviderMultiAdapter<MainTab1MixModel>(list) {

    /**
     * Each provider is registered once at construction, before any rows are bound.
     */
    init {
        // styled provider
        addItemProvider(ArticleImageItemProvider())
        addItemProvider(ArticleCoverItemProvider())
        addItemProvider(VideoArticleProvider())
        addItemProvider(ArticleItem())
        addItemProvider(DynamicArticleProvider(viewmodel))
    }

    /**
     * A nonzero model.type is converted through BitUtils.toItemType. A type of 0 returns 0
     * directly, with no conversion.
     */
    override fun getItemType(data: List<MainTab1MixModel>, position: Int): Int {
        val model = data[position]
        if (model != null) {
            if (model.type != 0) {
                return BitUtils.toItemType(model.type)
            }
        }
        return 0
    }
}
