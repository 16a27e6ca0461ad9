/*
 * Binds AnswerModel items into list rows. The delegate inflates one layout and wraps it in
 * AnswerListVH. On each bind, the holder fills in the title, content, counts and time, sizes and
 * loads a thumbnail, and sets a click handler. The click opens the detail route and clears the red
 * dot; in message mode it also reports the question to tab3ViewModel. The screen width is read
 * once when the delegate is created and shared by every row's thumbnail sizing.
 */
package com.dalbenor.weather.ui.tab3.delegate

import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norsarel.libnetwork.model.AnswerModel
import com.alibaba.android.arouter.launcher.ARouter
import com.ixdatia.android.arch.data.ObservableList
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.image.ImageLoader
import com.dalbenor.lib_base.util.calculateHeightWithRatio
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.weather.BindingViewDelegate
import com.dalbenor.weather.R
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.convertNum
import com.dalbenor.weather.databinding.Tab3SubItem1Binding
import app.listeners.dpToPx
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.tencent.qcloud.tuicore.util.ScreenUtil

/**
 * isIndex flattens every row of this delegate to square corners with vertical padding, and
 * isMessage makes clicks also call tab3ViewModel when one is given.
 */
class Tab3AnswerDelegate(dataList: ObservableList<AnswerModel>, val isIndex: Boolean = false, val isMessage: Boolean = false, val tab3ViewModel: Tab3ViewModel?=null) : BindingViewDelegate<Tab3SubItem1Binding, AnswerModel>(dataList) {

    /**
     * The 360 default is replaced in init by the real screen width in pixels, which onBind divides
     * by density to get dp.
     */
    var screenWidth = 360

    init {
        screenWidth = ScreenUtils.getScreenWidth()
        LogUtils.d("screenWidth:$screenWidth")
    }

    override fun getLayoutRes(position: Int) = R.layout.tab3_sub_item1

    override fun onCreateVH(
        parent: ViewGroup,
        layoutRes: Int
    ): TDUnbindableVH<Tab3SubItem1Binding, AnswerModel> {
        LogUtils.d("onCreateVH")
        // attachToRoot is false so the list attaches the view itself, while the parent still
        // supplies layout params.
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return AnswerListVH(view)
    }

    private inner class AnswerListVH(view: View) :
        TDUnbindableVH<Tab3SubItem1Binding, AnswerModel>(view) {
        override fun onBind(data: AnswerModel) {
            super.onBind(data)

            if (isIndex) {
                binding.itemLayout.shapeMaker.apply {
                    topLeftRadius = 0f
                    topRightRadius = 0f
                    bottomLeftRadius = 0f
                    bottomRightRadius = 0f
                    radius = 0f
                    apply()
                }
                binding.itemLayout.setPadding(0, 10f.dpToPx(), 0, 10f.dpToPx())
            }
            // The bind position is only logged.
            val currentPosition = getBindPosition()
            LogUtils.d("$data,$currentPosition")

            // Without a crop name the title is parsed as HTML; with one the text is plain, e.g.
            // cropName "rice" and title "ab" give "#rice#ab", with the first color over 0..6 and
            // the second over 6..8.
            if (data.cropName.isNullOrEmpty()) {
                binding.tvTitle.text = Html.fromHtml(data.title)
            } else {
                val builder = SpannableStringBuilder("#${data.cropName}#${data.title}")
                val typeStr = ForegroundColorSpan(Color.parseColor("#63C56D"))
                val contentStr = ForegroundColorSpan(Color.parseColor("#333333"))
                builder.setSpan(typeStr, 0, "#${data.cropName}#".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(
                    contentStr,
                    "#${data.cropName}#".length,
                    "#${data.cropName}#".length + (data.title?.length ?: 0),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.tvTitle.text = builder
            }
            binding.tvContent.text = "${data.name}：${data.ansContent}"
            // Any nonzero redPoint, negative included, shows the dot.
            binding.tvDotCount.visibility = if (data.redPoint == 0) View.GONE else View.VISIBLE
            // A null count shows a literal 0, otherwise convertNum formats it.
            binding.vBottom.tvAgree.text = "${data.quesLove?.convertNum() ?: 0}赞同"
            binding.vBottom.tvComment.text = "${data.quesComment?.convertNum() ?: 0}回答"
            binding.vBottom.tvTime.text = data.timeStr ?: "今天"

            // Both sizes are rewritten on every bind because recycled rows keep the previous
            // params object.
            var layoutParams = binding.rlItemImage.layoutParams
            // Screens narrower than 330dp get a 90dp thumbnail instead of 125dp. Height is always
            // 56% of width, so 125dp gives 70dp.
            if (screenWidth / App.appContext.resources.displayMetrics.density < 330) {
                layoutParams.apply {
                    width = ScreenUtil.dip2px(90f)
                    height = ScreenUtil.dip2px(90f).calculateHeightWithRatio(56 / 100.0)
                }
            } else {
                layoutParams.apply {
                    width = ScreenUtil.dip2px(125f)
                    height = ScreenUtil.dip2px(125f).calculateHeightWithRatio(56 / 100.0)
                }
            }
            // The image area is hidden only when both the image list and quesP1 are empty.
            if (data.quesImg.isNullOrEmpty() && data.quesP1.isNullOrEmpty()) {
                binding.ivItemImage.visibility = View.GONE
                binding.rlItemImage.visibility = View.GONE
            } else {
                binding.ivItemImage.visibility = View.VISIBLE
                binding.rlItemImage.visibility = View.VISIBLE

                ImageLoader.getInstance().loadRoundImage(context,
                    if (!data.quesImg.isNullOrEmpty()) {
                        data.quesImg?.split(",")?.get(0)
                    } else {
                        data.quesP1
                    }, binding.ivItemImage, 5f.dpToPx())
                // The video badge depends only on quesP1, so it also appears when the picture came
                // from quesImg.
                if (!data.quesP1.isNullOrEmpty()) {
                    binding.ivVideo.visibility = View.VISIBLE
                } else {
                    binding.ivVideo.visibility = View.GONE
                }
            }

            binding.itemLayout.setOnClickListener {
                // data.id may be null here and is passed through as quesId unchanged.
                ARouter.getInstance().build("/act/tab3/consult/detail")
                    .withString("quesId", data.id)
                    .navigation()

                // Clearing redPoint on the model, not just the view, keeps the dot hidden when
                // this row is rebound.
                data.redPoint = 0
                binding.tvDotCount.visibility = if (data.redPoint == 0) View.GONE else View.VISIBLE

                // The read report needs message mode, a non-null id and a non-null tab3ViewModel;
                // otherwise nothing is sent.
                if (isMessage && data.id != null) {
                    tab3ViewModel?.lookQuestion(data.id!!)
                }
            }
        }
    }
}
