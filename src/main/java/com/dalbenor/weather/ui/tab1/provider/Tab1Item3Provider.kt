/*
 * Renders Item3 rows: an HTML-formatted title coloured by read state, a thumbnail sized by screen
 * width, and the source, time and view count. The two-argument onCreateViewHolder override sends
 * each holder creation through the one-argument version, which stores the screen width in dp in
 * screenWidth before inflating. convert then reads that field on every bind to pick the thumbnail
 * size. The thumbnail is hidden when the article has no image string and is loaded from that
 * string otherwise.
 */
package com.dalbenor.weather.ui.tab1.provider

import android.content.res.Resources
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.image.ImageLoader
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.calculateHeightWithRatio
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.convertNum
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.tencent.qcloud.tuicore.util.ScreenUtil

class Tab1Item3Provider : BaseItemProvider<MainTab1MixModel>() {
    var mImageSize: Int = 100
    var screenWidth: Int = 360
    override val itemViewType: Int
        get() = MainTab1MixModel.Type.Item3.ordinal

    override val layoutId: Int
        get() = R.layout.layout_item_tab1_mult_3

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        // The width in dp, which the 330 check below compares against. Until it runs, the default
        // 360 selects the larger thumbnail.
        screenWidth = (ScreenUtils.getScreenWidth() / Resources.getSystem().displayMetrics.density).toInt()
        LogUtils.d("screenWidth:$screenWidth")
        return super.onCreateViewHolder(parent, itemViewType)
    }

    /**
     * Without this override the one-argument method would never run, and screenWidth would stay at
     * its default.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return onCreateViewHolder(parent)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel,
        position: Int
    ) {
    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel,
        position: Int
    ): Boolean {
        // Returning true consumes the long press.
        return true
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel) {
        // Html.fromHtml turns markup in the title into styled text instead of showing the tags.
        helper.setText(R.id.tvTitle, Html.fromHtml(item?.article?.artTitle))

        //根据是否已读显示样式
        helper.getView<TextView>(R.id.tvTitle).setTextColor(
            helper.itemView.resources.getColor(
                if (item?.article?.status == 0) R.color.c_333333
                else R.color.c_999999,
            )
        )

        //根据屏幕宽度设置图片尺寸
        val ivItemImage = helper.getView<ImageView>(R.id.ivItemImage)
        // The existing layout params are changed in place, so each bind sets both width and height
        // and leaves nothing from a previous row.
        val linearParams = ivItemImage.layoutParams
        // Example: a 1080px screen at density 3 is 360dp and gets the 110x68dp image, while a
        // 720px screen at density 2.25 is 320dp and gets the 70dp-wide one.
        if (screenWidth < 330) {
            //小图
            linearParams.width = ScreenUtil.dip2px(70f)
            //高度： 根据宽度获取。
            linearParams.height = ScreenUtil.dip2px(70f).calculateHeightWithRatio(0.5833333333333334)
        } else {
            linearParams.width = ScreenUtil.dip2px(110f)
            linearParams.height = ScreenUtil.dip2px(68f)
        }


        val artImgs = item?.article?.artImgs
        // Null or empty hides the image and removes its space. The other branch must set it
        // visible again, because a recycled holder may have been hidden for an earlier row.
        if (artImgs.isNullOrEmpty()) {
            helper.setGone(R.id.ivItemImage, true)
        } else {
            helper.setVisible(R.id.ivItemImage, true)
            // The whole artImgs string is passed to the loader as the image source.
            ImageLoader.getInstance()
                .loadImage(
                    context,
                    artImgs,
                    helper.getView<ImageView>(R.id.ivItemImage)
                )
        }

        helper.setText(R.id.tvSource, item?.article?.artSource)
        helper.setText(R.id.tvTime, item?.article?.timeDesc)
        helper.setText(R.id.tvLook, "浏览${item?.article?.artHit?.convertNum()}")
    }
}
