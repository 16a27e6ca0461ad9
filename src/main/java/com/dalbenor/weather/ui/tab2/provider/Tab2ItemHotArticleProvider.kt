/*
 * Binds a list row holding a "more" button and an auto-scrolling pager of hot articles, and routes
 * taps to news screens through ARouter. convert wires the button and gives the pager a fresh
 * ArticleAdapter for each bound item. That adapter makes one page per ArticleModel, uses the page
 * view as its pager key and keeps the article in the view tag for clicks.
 */
package com.dalbenor.weather.ui.tab2.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.norsarel.libnetwork.model.ArticleModel
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ItemFarmHotArticleBinding
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.widget.gallery.AutoScrollViewPager

/**
 * Both constructor arguments have defaults, so the same binding can be registered under another
 * view type or layout.
 */
class Tab2ItemHotArticleProvider(private val itemViewType: Int = MainTab1MixModel.Type.Tab2ItemHotNews.ordinal, private val layoutId: Int = R.layout.layout_farm_hot_article) :
    BaseItemProvider<MainTab1MixModel>() {

    override fun getItemViewType(): Int {
        return itemViewType
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {
        // With a null item, fromFarmId.toString() still runs on null and passes the text "null" as
        // farmId.
        helper.getView<View>(R.id.moreBtn).setOnClickListener {
            ARouter.getInstance()
                .build("/act/news/more")
                .withString("farmId", item?.fromFarmId.toString())
                .navigation()
        }

        val articlePager = helper.getView<AutoScrollViewPager>(R.id.article_pager)
        // Rows are recycled, so scrolling is stopped before rebinding; if hotArticleList is null
        // the old adapter stays and scrolling stays off.
        articlePager.stopAutoScroll()
        item?.hotArticleList?.let {
            articlePager.adapter = ArticleAdapter(it)
            articlePager.startAutoScroll(3000)
        }
    }


    class ArticleAdapter(private val articleList: List<ArticleModel>) : PagerAdapter() {

        override fun getCount(): Int {
            return articleList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding =
                ItemFarmHotArticleBinding.inflate(
                    LayoutInflater.from(
                        container.context
                    ), container, false
                )
            binding.content.text = articleList[position].artTitle

            // The click handler reads the article back from the tag instead of capturing position;
            // a tag that is not an ArticleModel makes the tap do nothing.
            binding.root.tag = articleList[position]
            binding.root.setOnClickListener {
                val temp = it.tag
                val item = if (temp is ArticleModel)
                    temp
                else null
                if (item != null) {
                    ARouter.getInstance().build("/act/news/detail")
                        .withString(
                            "articleId",
                            item.id.toString()
                        )
                        .withString(
                            "title",
                            item.artTitle
                        ).navigation(it.context)
                }
            }

            container.addView(binding.root)
            return binding.root
        }


        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page.
            return PagerAdapter.POSITION_NONE
        }
    }

}
