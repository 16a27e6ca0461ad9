/*
 * Binds a tab-3 feed row from either the model's article or its answer; the article wins when both
 * are set, and nothing is bound when neither is. Both branches fill one shared layout: an optional
 * thumbnail box with a video marker, a title, a "name：content" line, agree and comment counts, and
 * a time. The screen width sampled when holders are created picks the thumbnail size. Because
 * views are recycled, each branch resets the corner radius, the margins and the click behaviour it
 * relies on.
 */
package com.dalbenor.weather.ui.tab3.provider

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.image.ImageLoader
import com.dalbenor.lib_base.layout.TDLinearLayout
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.calculateHeightWithRatio
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.Exts
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab1.MainTab1MixModel.Type
import com.tencent.qcloud.tuicore.util.ScreenUtil

class Tab3SubItem1Provider : BaseItemProvider<MainTab1MixModel>() {

    var mImageSize = 100

    /**
     * Screen width after Exts.getDp, shared by all holders; below 330 the article thumbnail uses
     * the small size. It stays 360 until the first holder is created.
     */
    var screenWidth = 360

    override fun getItemViewType(): Int {
        return Type.Tab3SubItem1.ordinal
    }

    override fun getLayoutId(): Int {
        return R.layout.tab3_sub_item1
    }

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        // Recomputed on each holder creation, before super inflates the view, so convert always
        // sees a width taken from the current screen.
        screenWidth = Exts.getDp(ScreenUtils.getScreenWidth()).apply {
            LogUtils.d("screenWidth:$this")
        }
        return super.onCreateViewHolder(parent, itemViewType)
    }

    /**
     * The adapter calls this two-argument form; routing it to the one-argument version makes the
     * width sampling run for every new holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return onCreateViewHolder(parent)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int) {

    }

    override fun onLongClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int): Boolean {
        return true
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {
        // article is checked first, so an item carrying both is shown as an article and its answer
        // is ignored.
        val article = item?.article
        val answer = item?.answer
        if (article != null) {
            val layout = helper.getView<TDLinearLayout>(R.id.item_layout)
            val ivItemImage = helper.getView<ImageView>(R.id.ivItemImage)

            val rlItemImage = helper.getView<RelativeLayout>(R.id.rlItemImage)
            val vltemImage = rlItemImage.layoutParams
            // The thumbnail box's layout params are changed in place: 90 dp wide on narrow screens
            // and 125 dp otherwise, with the height derived from that width and the ratio 0.56.
            if (screenWidth < 330) {
                vltemImage.apply {
                    width = ScreenUtil.dip2px(90f)
                    height = calculateHeightWithRatio(ScreenUtil.dip2px(90f), 0.56)
                }
            } else {
                vltemImage.apply {
                    width = ScreenUtil.dip2px(125f)
                    height = calculateHeightWithRatio(ScreenUtil.dip2px(125f), 0.56)
                }
            }
            val ivVideo = helper.getView<ImageView>(R.id.ivVideo)
            // Clears any navigation listener a recycled view kept from the answer branch, so
            // article rows do nothing when tapped.
            layout.setOnClickListener(null)
            // Square corners and zero side margins are set on every bind, overriding whatever an
            // earlier use of the view left behind.
            layout.shapeMaker.setRadius(0f).apply()
            (layout.layoutParams as MarginLayoutParams).apply {
                leftMargin = 0
                rightMargin = 0
            }
            // The thumbnail shows when either the image list or p1 is present; otherwise the whole
            // box is hidden.
            if (!article.artImgs.isNullOrEmpty()
                || !article.p1.isNullOrEmpty()
            ) {
                ivItemImage.visibility = View.VISIBLE
                rlItemImage.visibility = View.VISIBLE

                // artImgs is a comma-separated list and only its first entry is loaded, so
                // "a.jpg,b.jpg" loads "a.jpg"; p1 is used only when artImgs is empty.
                ImageLoader.getInstance().load(
                    context,
                    if (article.artImgs.isNullOrEmpty()) article.p1 else article.artImgs!!.split(",")[0],
                    ivItemImage
                )

                // The video marker depends only on p1, so it shows even when the picture itself
                // came from artImgs.
                if (!article.p1.isNullOrEmpty()) {
                    ivVideo.visibility = View.VISIBLE
                } else {
                    ivVideo.visibility = View.GONE
                }
            } else {
                ivItemImage.visibility = View.GONE
                rlItemImage.visibility = View.GONE
            }
            helper.setText(R.id.tvTitle, article.artTitle)

            // String templates render null fields as the text "null"; the separator is a
            // full-width colon.
            helper.setText(R.id.tvContent, "${article.artAuthor}：${article.artContent}")
            helper.setText(R.id.tvAgree, "${article.artLove}赞同")
            helper.setText(R.id.tvComment, "${article.artComment}评论")
            helper.setText(R.id.tvTime, article.timeDesc.toString())
        } else if (answer != null) {
            val layout = helper.getView<TDLinearLayout>(R.id.item_layout)
            val ivItemImage = helper.getView<ImageView>(R.id.ivItemImage)
            val rlItemImage = helper.getView<RelativeLayout>(R.id.rlItemImage)
            val ivVideo = helper.getView<ImageView>(R.id.ivVideo)
            val tvTitle = helper.getView<TextView>(R.id.tvTitle)

            layout.shapeMaker.setRadius(0f).apply()
            (layout.layoutParams as MarginLayoutParams).apply {
                leftMargin = 0
                rightMargin = 0
            }
            // Same image rule as for articles, with quesImg as the comma-separated list and quesP1
            // as both the fallback and the source of the video marker.
            if (!answer.quesImg.isNullOrEmpty()
                || !answer.quesP1.isNullOrEmpty()
            ) {
                ivItemImage.visibility = View.VISIBLE
                rlItemImage.visibility = View.VISIBLE

                ImageLoader.getInstance().load(
                    context,
                    if (answer.quesImg.isNullOrEmpty()) answer.quesP1 else answer.quesImg!!.split(",")[0],
                    ivItemImage
                )

                if (!answer.quesP1.isNullOrEmpty()) {
                    ivVideo.visibility = View.VISIBLE
                } else {
                    ivVideo.visibility = View.GONE
                }
            } else {
                ivItemImage.visibility = View.GONE
                rlItemImage.visibility = View.GONE
            }

            if (answer.cropName.isNullOrEmpty()) {
                helper.setText(R.id.tvTitle, answer.title)
            } else {
                // With a crop name the title becomes "#crop#title". For example, crop "Rice" and
                // title "Blight" give "#Rice#Blight": the green span covers indices 0 to 6
                // ("#Rice#") and the dark span covers 6 to 12, and a null title makes the dark
                // span empty.
                val builder = SpannableStringBuilder("#${answer.cropName}#${answer.title}");
                val typeStr = ForegroundColorSpan(Color.parseColor("#63C56D"))
                val contentStr = ForegroundColorSpan(Color.parseColor("#333333"))
                builder.setSpan(typeStr, 0, "#${answer.cropName}#".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(
                    contentStr,
                    "#${answer.cropName}#".length,
                    "#${answer.cropName}#".length + (answer.title?.length ?: 0),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                );
                tvTitle.text = builder
            }


            helper.setText(R.id.tvContent, "${answer.name}：${answer.ansContent}")
            // Missing counts show as 0 here, whereas the article branch prints the raw value.
            helper.setText(R.id.tvAgree, "${answer.quesLove ?: 0}赞同")
            helper.setText(R.id.tvComment, "${answer.quesComment ?: 0}评论")
            helper.setText(R.id.tvTime, answer.timeStr.toString())

            // Set on every answer bind and cleared in the article branch, so the listener always
            // matches the current row's kind; a tap opens the consult detail for this answer's id.
            layout.setOnClickListener {
                ARouter.getInstance().build("/act/tab3/consult/detail").withString("quesId", answer.id).navigation()
            }
        }
    }

}
