/*
 * Binds the Tab2Item7 row of a multi-type list. For users who are not visitor logins, it points
 * the "more" button at the news list route with the item's farm id. It also fills a nested
 * vertical list from the item's article3 entries, wrapping each one in a MainTab1MixModel whose
 * type depends on its image count. Tapping a nested row opens the article detail route with that
 * article's id and title. Each bind builds a new nested adapter, but the divider is added to the
 * RecyclerView only once.
 */
package com.dalbenor.weather.ui.tab2.provider

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.base.UserManager
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab1.Tab1Adapter

class Tab2Item7Provider : BaseItemProvider<MainTab1MixModel>() {
    var mImageSize = 100

    /**
     * The enum ordinal is the view type, so it must match the type the parent adapter gives these
     * rows.
     */
    override fun getItemViewType(): Int {
        return MainTab1MixModel.Type.Tab2Item7.ordinal
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_tab2_mult_7
    }


    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        return super.onCreateViewHolder(parent, itemViewType)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int) {

    }

    /**
     * Returning true marks every long press as handled.
     */
    override fun onLongClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int): Boolean {
        return true
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {

        // Visitor logins get no content in this section
        if (!UserManager.isLoginVisitor) {

            helper.getView<View>(R.id.moreBtn).setOnClickListener {
                // If item or fromFarmId is null, toString on the nullable value passes the text
                // "null" as farmId.
                ARouter.getInstance().build("/act/news/more").withString("farmId", item?.fromFarmId.toString())
                        .navigation()
            }

            val rvTab2Sub = helper.getView<RecyclerView>(R.id.rvTab2Sub)
            // A new adapter on each bind means rebinding replaces the previous rows instead of
            // adding to them.
            val sub = Tab1Adapter(arrayListOf())

            // Articles with exactly one image use the single-image layout
            item?.article3?.forEach {
                // artImgs is split on commas: "a.jpg" gives one part and picks Item3, while
                // "a.jpg,b.jpg" gives two parts and a null artImgs gives a null size, so both of
                // those pick Item2.
                sub.data.add(MainTab1MixModel(if (it.artImgs?.split(",")?.size == 1) MainTab1MixModel.Type.Item3 else MainTab1MixModel.Type.Item2).apply {
                    article = it
                })
            }

            with(rvTab2Sub) {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = null
                // The guard stops a recycled RecyclerView from gaining one more divider on every
                // bind.
                if (itemDecorationCount == 0) addItemDecoration(HLineDivider())
                adapter = sub
            }

            // position indexes sub.data, and the as? cast with let skips any row that has no
            // article.
            sub.setOnItemClickListener { _, _, position ->
                (sub.data[position] as? MainTab1MixModel)?.article?.let {
                    ARouter.getInstance().build("/act/news/detail")
                            .withString("articleId", it.id.toString())
                            .withString("title", it.artTitle)
                            .navigation()
                }
            }
        }

    }

}
