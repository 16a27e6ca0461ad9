/*
 * Binds one article to a feed row with title, source, time, view count and an optional image, then
 * sizes that image. The isZiXun flag picks which set of article fields is read; the other set is
 * used otherwise, and also when the article is null, which leaves the texts empty. The title
 * colour marks state: darker when status is 0 or loveStatus is "0", lighter otherwise. The row is
 * registered as item type 2 with its own layout.
 */
package app.article.item

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import adapter.BaseItemBinder
import com.dalbenor.lib_base.image.ImageLoader
import app.listeners.formatInt
import app.listeners.formatText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.tencent.qcloud.tuicore.util.ScreenUtil
import util.MathUtils

//封面文章
class ArticleCoverItemProvider : BaseItemBinder<MainTab1MixModel>() {
    /**
     * Starts at 360 and nothing in this class assigns it, so the larger image size applies unless
     * a caller changes it.
     */
    var screenWidth = 360
    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel) {
        val data = item as MainTab1MixModel?
        var tvTitle=helper.getView<TextView>(R.id.tvTitle)

        if (data?.article?.isZiXun == true) {
            helper.setText(R.id.tvTitle, Html.fromHtml(data?.article?.artTitle))
            helper.setText(R.id.tvSource, data?.article?.artSource)
            helper.setText(R.id.tvTime, data?.article?.timeDesc)
            helper.setText(R.id.tvLook, "浏览" + data?.article?.artHit?.formatInt())

            var artImgs=data?.article?.artImgs
            // A missing or empty image string collapses the image view so it takes no space;
            // otherwise the view is shown again, which matters for recycled rows.
            if (artImgs == null || artImgs.length == 0) {
                helper.setGone(R.id.ivItemImage, true)
            } else {
                helper.setVisible(R.id.ivItemImage, true)
                ImageLoader.getInstance().load(context, data?.article?.artImgs, helper.getView(R.id.ivItemImage))
            }
            var isRead = data?.article?.status == 0
            if (isRead) {
                tvTitle?.setTextColor(helper.itemView.resources.getColor(R.color.c_333333))
            } else {
                tvTitle?.setTextColor(helper.itemView.resources.getColor(R.color.c_999999))
            }

        } else {
            helper.setText(R.id.tvTitle, data?.article?.title)
            helper.setText(R.id.tvSource, data?.article?.source)
            helper.setText(R.id.tvTime, data?.article?.timeStr)
            helper.setText(R.id.tvLook, "浏览" + data?.article?.hit?.formatText())

            var imgUrl=data?.article?.imgUrl
            if (imgUrl == null || imgUrl.length == 0) {
                helper.setGone(R.id.ivItemImage, true)
            } else {
                helper.setVisible(R.id.ivItemImage, true)
                ImageLoader.getInstance().load(context, data?.article?.imgUrl, helper.getView(R.id.ivItemImage))
            }
            var loveStatus=data?.article?.loveStatus
            if ("0"==(loveStatus)) {
                tvTitle?.setTextColor(helper.itemView.resources.getColor(R.color.c_333333))
            } else {
                tvTitle?.setTextColor(helper.itemView.resources.getColor(R.color.c_999999))
            }
        }

        //动态改变图片的宽高
        val ivItemImageLayoutParams = helper.getView<ImageView>(R.id.ivItemImage).layoutParams
        // Below 330 the image is 70dp wide and 0.5833 of that tall; at density 3 that is 210 px
        // wide and about 122 px high. Otherwise a fixed 110 by 68dp is used.
        if (screenWidth < 330) {
            ivItemImageLayoutParams.width = ScreenUtil.dip2px(70F)
            ivItemImageLayoutParams.height = MathUtils.multiply(ScreenUtil.dip2px(70F), 0.5833333333333334)
        }
        else {
            ivItemImageLayoutParams.width = ScreenUtil.dip2px(110F)
            ivItemImageLayoutParams.height = ScreenUtil.dip2px(68F)
        }
    }

    /**
     * Child clicks are received but not acted on.
     */
    override fun onItemChildClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel, position: Int) {
        val data1 = data as MainTab1MixModel?
    }

    /**
     * Returning true marks the long click as consumed even though nothing is done.
     */
    override fun onItemChildLongClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel, position: Int): Boolean {
        val data1 = data as MainTab1MixModel?
        return true
    }

    /**
     * Must differ from the other binders' types; the image article binder uses 1.
     */
    override fun getItemType(): Int {
        return 2
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_item_tab1_mult_3
    }
}
