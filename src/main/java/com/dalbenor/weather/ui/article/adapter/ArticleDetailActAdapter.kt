/*
 * Shows a list of ArticleModel rows in one adapter, passing each row to the registered provider
 * whose item type matches the value getItemType returns for it.
 */
package com.dalbenor.weather.ui.article.adapter

import app.article.CommentView
import app.sort.ArticleDetailAdapter
import app.sort.ArticleMixProvider
import app.sort.CommentBlockProvider
import com.norsarel.libnetwork.model.ArticleModel
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class ArticleDetailActAdapter(
    list: ArrayList<ArticleModel>?,
    val listener: CommentView
) :
    BaseProviderMultiAdapter<ArticleModel>(list){
    init{

        ArticleDetailAdapter().let{ addItemProvider(it) }
        ArticleMixProvider<ArticleModel>(0).let{ addItemProvider(it) }
        CommentBlockProvider(listener).let{ addItemProvider(it) }
    }

    override fun getItemType(data: List<ArticleModel>, position: Int): Int {
        // Rows with a null ui_type get type 0.
        return data[position]?.ui_type?.ordinal?:0
    }

}
