/*
 * Binds the hot-articles row of an article detail list. Each bind wires a "more" link to the
 * article's id and fills a nested list from the article's hot articles, choosing each row's type
 * by its image count. A tap on a nested row opens that article's detail page.
 */
package com.dalbenor.weather.ui.article.adapter.provider

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsarel.libnetwork.model.ArticleModel
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab1.Tab1Adapter

class ArticleDetailActItem2Provider : BaseItemProvider<ArticleModel>() {
    var mImageSize = 100

    override val layoutId: Int
        get() = R.layout.layout_item_article_detail_mult_2

    override val itemViewType: Int
        get() = ArticleModel.Type.Item2.ordinal

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        // Half the screen width minus 10 dp. For example, if dip2px returns 30 on a 1080 px
        // screen, the size is 540 - 30 = 510.
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        return super.onCreateViewHolder(parent, itemViewType)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ArticleModel,
        position: Int
    ) {

    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: ArticleModel,
        position: Int
    ): Boolean {
        // Returning true consumes the long click.
        return true
    }

    override fun convert(helper: BaseViewHolder, item: ArticleModel) {
        val tvName = helper.getView<TextView>(R.id.tvName)
        val rvArticleList = helper.getView<RecyclerView>(R.id.rvArticleList)
        // The listener is set again on every bind, so a recycled holder always routes to the
        // current item's id. A null id is sent as the string "null".
        helper.getView<View>(R.id.tvMore).setOnClickListener {
            ARouter.getInstance().build("/act/news/more")
                .withString("articleId", item?.id.toString())
                .navigation()
        }

        setupArticleHotList(item, tvName, rvArticleList)

    }


    private fun setupArticleHotList(
        article: ArticleModel?,
        tvName: TextView,
        rvArticleList: RecyclerView
    ) {
        tvName.text = "热点资讯"


        // A fresh adapter is built on each bind, so the nested rows always match the current
        // article.
        val adapter = Tab1Adapter(arrayListOf())
        article?.hotArticleList?.forEachIndexed { i, it ->
            val itemType =
                when (it.artImgs?.split(",")?.size) {
                    1 -> MainTab1MixModel.Type.Item3
                    else -> MainTab1MixModel.Type.Item2
                }

            // The item type code is the enum ordinal + 1 (2 an image row, 3 a cover row).
            val articleItem = MainTab1MixModel(itemType.ordinal + 1)
            articleItem.article = it
            adapter.data.add(articleItem)
        }

        rvArticleList.layoutManager = LinearLayoutManager(rvArticleList.context)
        // With no animator, swapping in the rebuilt adapter shows no change animations.
        rvArticleList.itemAnimator = null
        // convert runs again on every rebind, so the divider is added only once to avoid stacking
        // lines.
        if (rvArticleList.itemDecorationCount == 0) rvArticleList.addItemDecoration(HLineDivider())
        rvArticleList.adapter = adapter
        // getOrNull and the safe cast make a stale position or a non-MainTab1MixModel item do
        // nothing instead of navigating.
        adapter.setOnItemClickListener { adapter, _, position ->
            adapter.data.getOrNull(position)
                .run { this as? MainTab1MixModel }
                ?.apply {
                    ARouter.getInstance().build("/act/news/detail")
                        .withString("articleId", this.article?.id.toString())
                        .withString("title", this.article?.artTitle)
                        .navigation()
                }
        }


    }

}
