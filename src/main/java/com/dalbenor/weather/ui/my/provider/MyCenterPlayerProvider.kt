/*
 * Binds a video article card in a multi-type list for rows of type MyCenterItem2. It fills in the
 * title and the source avatar and name, then sizes the cover container from the article's p2/p3
 * dimensions. It then loads the cover from p1 and sets the view, like, comment and time text.
 */
package com.dalbenor.weather.ui.my.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norsarel.libnetwork.model.ArticleModel
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.image.ImageLoader
import com.dalbenor.lib_base.layout.TDConstraintLayout
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.convertToInt
import com.dalbenor.lib_base.util.calculateHeightWithRatio
import com.dalbenor.lib_base.util.calculateWidthWithRatio
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.lib_base.util.getDp
import com.dalbenor.weather.R
import com.dalbenor.weather.convertNum
import com.dalbenor.weather.ui.tab1.MainTab1MixModel

/**
 * 我的中心--视频
 */
class MyCenterPlayerProvider : BaseItemProvider<MainTab1MixModel>() {


    override val layoutId: Int
        get() = R.layout.tab3_sub_item3

    override val itemViewType: Int
        get() = MainTab1MixModel.Type.MyCenterItem2.ordinal

    /**
     * Set to half the screen width minus 10dp whenever onCreateViewHolder runs; convert never
     * reads it.
     */
    var mImageSize = 100

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        return super.onCreateViewHolder(parent, itemViewType)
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
        // Returning true consumes the long press, so nothing else reacts to it.
        return true
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel) {
        val article: ArticleModel? = item?.article

        helper.setText(R.id.tvDes, article?.artTitle)

        // With no icon URL, the avatar and the source name are both hidden; otherwise both are
        // shown with the source text.
        if (article?.iconUrl.isNullOrEmpty()) {
            helper.setGone(R.id.ivExpertAvatar, true)
            helper.setGone(R.id.tvExpertName, true)
        } else {
            ImageLoader.getInstance().load(
                context,
                article?.iconUrl,
                helper.getView(R.id.ivExpertAvatar)
            )
            helper.setVisible(R.id.ivExpertAvatar, true)
            helper.setVisible(R.id.tvExpertName, true)
            helper.setText(R.id.tvExpertName, article?.artSource)
        }


        helper.getView<ImageView>(R.id.ivVideoCover).scaleType = ImageView.ScaleType.CENTER_CROP
        //更新布局 合适的宽高
        //更新视频宽高
        val ctlVideo = helper.getView<TDConstraintLayout>(R.id.ctlVideo)
        val params = ctlVideo.layoutParams as ConstraintLayout.LayoutParams

        // A missing p1 falls back to artImgs, and the fallback is written back into the model, so
        // later binds see it too.
        if (article?.p1.isNullOrEmpty()) {
            article?.p1 = article?.artImgs
        }

        // Without both dimensions, the cover gets the fixed 200 size with a 0.75 ratio.
        if (article?.p2.isNullOrEmpty() || article?.p3.isNullOrEmpty()) {
            params.width = 200f.getDp()
            params.height = (200f.getDp()).calculateHeightWithRatio(0.75
            ) // 4:3 比例
        } else {
            // Unparseable or null values default to 1080 by 607.
            val width = article?.p2?.convertToInt() ?: 1080
            val height = article?.p3?.convertToInt() ?: 607

            // For example, p2=1920 and p3=1080 give 1080/1920 = 0.5625, which scales the height
            // from the fixed width. p2=720 and p3=1280 take the else branch, which scales the
            // width from the fixed height with 720/1280.
            if (width >= height) { // 横向: 固定宽度, 按原始比例计算高度
                var compareWidth = width
                var compareHeight = height

                // Guards the division below against a zero divisor.
                if (compareWidth == 0) {
                    compareWidth = 1080
                    compareHeight = 607
                }
                params.width = 200f.getDp()
                params.height = (200f.getDp()).calculateHeightWithRatio(compareHeight / compareWidth.toDouble()
                )
            } else {
                var compareWidth = width
                var compareHeight = height

                // Same zero-divisor guard as the landscape branch.
                if (compareHeight == 0) {
                    compareWidth = 607
                    compareHeight = 1080
                }
                // 纵向: 固定高度, 按原始比例计算宽度
                params.height = 200f.getDp()
                params.width =
                    (200f.getDp()).calculateWidthWithRatio(compareWidth / compareHeight.toDouble()
                    )
            }
        }


        ImageLoader.getInstance()
            .load(context, article?.p1, helper.getView(R.id.ivVideoCover))

        // The counts go through convertNum before display; a null count makes the safe call yield
        // null, which then goes through string concatenation or toString.
        helper.setText(R.id.tvBrowse, "浏览" + item?.article?.artHit?.convertNum())

        helper.setText(R.id.tvPraiseNum, item?.article?.artLove?.convertNum().toString())

        helper.setText(R.id.tvCommitNum, item?.article?.artComment?.convertNum().toString())

        helper.setText(R.id.tvTime, item?.article?.timeDesc.toString())


    }


}
