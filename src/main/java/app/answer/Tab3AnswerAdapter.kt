/*
 * Binds AnswerModel questions to tab3_sub_item1 cards. Each card shows a title, optionally
 * prefixed by a coloured #crop# tag, the answerer's name and answer, a red-dot marker, agree and
 * answer counts, a time, and a thumbnail. The adapter reads the screen width in pixels once when
 * it is constructed, and each holder uses that width to choose between two thumbnail sizes. When
 * flatCorners is set, every card has square corners and 10dp of vertical padding. Holders are
 * inflated from the layout id passed as the view type.
 */
package app.answer

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.dalbenor.lib_base.image.ImageLoader
import com.dalbenor.lib_base.image.transformations.RoundedCornersTransformation
import app.listeners.ViewBindingListAdapter
import app.listeners.dpToPx
import app.listeners.formatInt
import app.observable.ChangeObservableList
import com.dalbenor.lib_base.util.LogUtils
import com.norsarel.libnetwork.model.AnswerModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hb.tbm.R
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.dalbenor.lib_base.App
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.Tab3SubItem1Binding
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.tencent.qcloud.tuicore.util.ScreenUtil

class Tab3AnswerAdapter(
    dataList: ChangeObservableList<AnswerModel>,
    private val flatCorners: Boolean = false, val compact: Boolean = false,
    private val viewModel: Tab3ViewModel? = null
) :
    ViewBindingListAdapter<Tab3SubItem1Binding, AnswerModel>(dataList) {
    override fun layoutResId(): Int {
        return R.layout.tab3_sub_item1
    }

    /**
     * Starts at 360 until init replaces it with the display width in pixels.
     */
    var screenWidth = 360

    init {
        val wm = App.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        // The width is read once, when the adapter is built, from the default display's metrics.
        wm.defaultDisplay.getMetrics(dm)
        screenWidth = dm.widthPixels
        LogUtils.d("screenWidth:$screenWidth")
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): UnbindableVH<AnswerModel> {
        LogUtils.d("onCreateVH")
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(viewType, parent, false)
        return AnswerViewHolder(this, view)
    }

    class AnswerViewHolder(private val adapter: Tab3AnswerAdapter, view: View) :
        TDUnbindableVH<Tab3SubItem1Binding, AnswerModel>(view) {
        companion object {
            const val DEFAULT_INDEX = 0
        }

        override fun bind(obj: AnswerModel) {
            val bean = obj
            super.bind(bean)
            // Sets every corner radius and the overall radius to zero before calling apply on the
            // shape maker. Because the flag belongs to the adapter, every card gets the same
            // treatment.
            if (adapter.flatCorners) {
                val shapeMaker = binding.itemLayout.shapeMaker
                shapeMaker.topLeftRadius = 0f
                shapeMaker.topRightRadius = 0f
                shapeMaker.bottomLeftRadius = 0f
                shapeMaker.bottomRightRadius = 0f
                shapeMaker.radius = 0f
                shapeMaker.apply()
                binding.itemLayout.setPadding(0, 10f.dpToPx(), 0, 10f.dpToPx())
            }
            val position = getBindPosition()
            LogUtils.d("$bean,$position")
            val cropName = bean.cropName
            var showCropName = true
            // Without a crop name the title is parsed as HTML. With a crop name, the raw title
            // follows the tag in coloured spans instead.
            if (cropName.isNullOrEmpty()) {
                showCropName = false
                binding.tvTitle.text = (Html.fromHtml(bean?.title))
            }
            if (showCropName) {
                // For example, cropName "Rice" and title "Pest?" give "#Rice#Pest?": the green
                // span covers 0 to 6, the length of "#Rice#", and the grey span covers 6 to 11.
                val builder = SpannableStringBuilder("#${bean.cropName}#${bean.title}")
                val blueSpan = ForegroundColorSpan(Color.parseColor("#63C56D"))
                val grayColorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
                builder.setSpan(blueSpan, 0, "#${bean.cropName}#".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(
                    grayColorSpan, "#${bean.cropName}#".length,
                    "#${bean.cropName}#".length + (bean.title?.length ?: 0), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                binding.tvTitle.text = builder
            }

            binding.tvContent.text = bean.name + "：" + bean.ansContent
            // The dot is hidden only when redPoint is 0.
            binding.tvDotCount.visibility = if (bean.redPoint == 0) View.GONE else View.VISIBLE
            // A null count falls back to "0", and a null timeStr falls back to the today label.
            binding.vBottom.tvAgree.text = (bean?.quesLove?.formatInt() ?: "0") + "赞同"
            binding.vBottom.tvComment.text = (bean?.quesComment?.formatInt() ?: "0") + "回答"
            binding.vBottom.tvTime.text = bean?.timeStr ?: "今天"
            val layoutParams = binding.rlItemImage.layoutParams
            // The 330 threshold is compared against dp. Height is 0.56 of the width,
            // so 125dp wide gives 70dp tall.
            if (adapter.screenWidth / App.appContext.resources.displayMetrics.density < 330) {
                layoutParams.width = ScreenUtil.dip2px(90f).toInt()
                // For example, at density 2 this gives 180 by 100 pixels, because 180 × 0.56 =
                // 100.8 and the result is truncated.
                layoutParams.height = (ScreenUtil.dip2px(90f) * 0.56).toInt()
            } else {
                layoutParams.width = ScreenUtil.dip2px(125f).toInt()
                layoutParams.height = (ScreenUtil.dip2px(125f) * 0.56).toInt()
            }
            // The thumbnail area is hidden only when both quesImg and quesP1 are empty. Otherwise
            // showImage makes it visible again, since holders are reused.
            if (bean.quesImg.isNullOrEmpty() && bean.quesP1.isNullOrEmpty()) {
                binding.ivItemImage.visibility = View.GONE
                binding.rlItemImage.visibility = View.GONE
            } else {
                showImage(bean)
            }
            // Taps on the row reach the ReactiveAdapter's item click listener (set on the row root).
        }

        private fun showImage(bean: AnswerModel) {
            binding.ivItemImage.visibility = View.VISIBLE
            binding.rlItemImage.visibility = View.VISIBLE
            val imageLoader = ImageLoader.getInstance()
            val holderContext = context

            // quesImg is split on commas and its first entry is shown, so "a.jpg,b.jpg" loads
            // a.jpg. When quesImg is empty, quesP1 is loaded as the image instead.
            var image = if (bean.quesImg.isNullOrEmpty()) {
                bean.quesP1
            } else {
                bean.quesImg?.split(",")?.get(DEFAULT_INDEX)
            }
            binding.ivItemImage.apply {
                val cornerRadius = 5f.dpToPx()
                // When the holder has no context, the image load is skipped.
                holderContext?.let {
                    // Rounds all four corners by 5dp, converted to pixels.
                    val requestOptions = RequestOptions().transform(RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL))
                    Glide.with(it).load(image).apply(requestOptions).into(this)
                }
            }
            // A non-empty quesP1 shows the video icon, even when the picture itself comes from
            // quesImg.
            if (!bean.quesP1.isNullOrEmpty()) {
                binding.ivVideo.visibility = View.VISIBLE
            } else {
                binding.ivVideo.visibility = View.GONE
            }
        }
    }
}
