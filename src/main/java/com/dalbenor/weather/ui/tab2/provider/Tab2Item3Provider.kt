/*
 * Builds the list row for one item type. It shows a suggestion text and has a button that reads a
 * second text aloud through MainActivity. When the item's head carries signal entries, it also
 * shows them in an auto-scrolling pager. The adapter picks this provider by itemViewType, then
 * calls convert on every bind, which sets visibility, text, listeners and corner radii again so a
 * recycled holder keeps nothing from its previous item. Page taps go to the optional
 * TabChildClickListener passed to the constructor.
 */
package com.dalbenor.weather.ui.tab2.provider

import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.layout.TDConstraintLayout
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.dp
import com.dalbenor.weather.MainActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.base.UserManager
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab2.TabChildClickListener
import com.dalbenor.weather.ui.tab2.provider.gallery.GalleryAdapter
import com.dalbenor.weather.widget.gallery.AutoScrollViewPager

class Tab2Item3Provider(private val onChildClickListener: TabChildClickListener? = null) :
    BaseItemProvider<MainTab1MixModel>() {

    /**
     * Starts at 100 and is replaced by onCreateViewHolder with half of
     * ScreenUtils.getScreenWidth() minus dip2px(context, 10f); for a width of 1080 and a dip2px
     * result of 30 that is 510.
     */
    var mImageSize = 100

    override val itemViewType: Int
        get() = MainTab1MixModel.Type.Tab2Item3.ordinal
    override val layoutId: Int
        get() = R.layout.layout_item_tab2_mult_3

    /**
     * An overload, not an override: it refreshes mImageSize first, then builds the holder through
     * the base method with this provider's itemViewType.
     */
    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        return super.onCreateViewHolder(parent, itemViewType)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ) {

    }

    /**
     * Returns true, so a long press on the row counts as handled.
     */
    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ): Boolean = true

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {
        // Hides the suggestion block when UserManager.isLoginVisitor is true.
        helper.setGone(R.id.rlSuggestRoot,UserManager.isLoginVisitor)
        val tvSuggestContent = helper.getView<TextView>(R.id.tvSuggestContent)
        val ivPlayVoice = helper.getView<ImageView>(R.id.ivPlayVoice)

        // The spoken text comes from remark, while the shown text below comes from noticeContent,
        // so the two can differ; a null or empty remark falls back to the fixed placeholder text.
        val suggestStr = (item?.suggestModel?.remark ?: "").ifEmpty { "当前暂无农事建议" }
        // Stores the spoken text on the button as its tag as well.
        ivPlayVoice.tag = suggestStr

        val noticeContent = item?.suggestModel?.noticeContent
        // noticeContent is parsed as HTML, so its markup shows as styled text; null or empty
        // content shows the same placeholder.
        tvSuggestContent.text =
            if (noticeContent.isNullOrEmpty()) "当前暂无农事建议" else Html.fromHtml(noticeContent)
        val llSuggest = helper.getView<TDConstraintLayout>(R.id.llSuggest)
        val suggestV = 5f.dp
        // Toggles speech, so a tap while speaking stops it. If the view's context is not a
        // MainActivity, act is null and the tap does nothing.
        ivPlayVoice.setOnClickListener {
            val act = it.context as? MainActivity
            if (act?.isSpeaking() == true) {
                act.stopSpeaking()
            } else {
                act?.startSpeaking(suggestStr)
            }
        }

        // A null or empty signal list hides the warnings. Only a non-empty list takes the else
        // branch.
        if (item?.head?.signalModel?.isEmpty() != false) {
            // With no signals, the suggestion card gets setTDRadius(5dp) and the warning layout is
            // hidden.
            llSuggest.shapeMaker.setBottomLeftRadius(0f).setBottomRightRadius(0f)
            llSuggest.setTDRadius(suggestV)
            helper.setGone(R.id.warningLayout, true)
        } else {
            // With signals, setTDRadius is cleared to 0, only the bottom corners are rounded by
            // 5dp, and the warning pager is shown below the card.
            llSuggest.setTDRadius(0f)
            llSuggest.shapeMaker.setBottomLeftRadius(suggestV).setBottomRightRadius(suggestV).apply()
            helper.setGone(R.id.warningLayout, false)
            val head = item?.head
            // 预警
            val vp = helper.getView<AutoScrollViewPager>(R.id.avp)
            val dataList = head?.signalModel
            // A new GalleryAdapter is made on each bind from the current signal list, so the pager
            // shows only this item's entries.
            val mAdapter = GalleryAdapter(
                dataList
            )
            vp.adapter = mAdapter
            mAdapter.notifyDataSetChanged()
            // Stopping first keeps a recycled holder from carrying on an earlier auto-scroll
            // before it starts again with 3000.
            vp.stopAutoScroll()
            vp.scrollFactgor = 2.0
            vp.startAutoScroll(3000)
            // The tap hands the pager, the bound item and the tapped page position to the
            // listener; nothing happens when the item or the listener is null.
            vp.setOnPageClickListener { position ->
                item ?: return@setOnPageClickListener
                onChildClickListener?.onMultiItemClick(vp, item, position)
            }
        }
    }
}
