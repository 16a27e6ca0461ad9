/*
 * Binds an article row in the multi-type list from the article of a MainTab1MixModel: title,
 * author-prefixed content, agree and comment counts, time text and an optional thumbnail. The
 * thumbnail box is sized from screenWidth on each bind. The image source is chosen from artImgs
 * first and p1 second, and p1 also turns on the video marker. Nothing is bound when the model or
 * its article is null.
 */
package ui.tab3

import adapter.BaseItemBinder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dalbenor.lib_base.image.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.dalbenor.lib_base.layout.TDLinearLayout
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.dalbenor.lib_base.util.calculateHeightWithRatio
class ArticleItem<T> : BaseItemBinder<T>() {
    override fun getItemType(): Int {
        return 24
    }

    override fun getLayoutResId(): Int {
        return R.layout.tab3_sub_item1
    }
    /**
     * Compared against 330 in convert, so at its default of 360 rows take the larger 125dp
     * thumbnail branch.
     */
    var screenWidth = 360




    override fun convert(holder: BaseViewHolder, item: T) {

        val model = item as MainTab1MixModel?
        val article = model?.article
        article?.let {

            val item_layout = holder.getView<TDLinearLayout>(R.id.item_layout)
            val ivItemImage = holder.getView<ImageView>(R.id.ivItemImage)
            val rlItemImage = holder.getView<RelativeLayout>(R.id.rlItemImage)
            // Both branches overwrite width and height, so whenever an article is bound a recycled
            // row never keeps a size from an earlier bind.
            val rl  = rlItemImage.layoutParams
            if (screenWidth<330){
                rl.width = ScreenUtil.dip2px(90f)
                rl.height = ScreenUtil.dip2px(90f).calculateHeightWithRatio(0.56)

            }else{
                rl.width = ScreenUtil.dip2px(125f)
                rl.height = ScreenUtil.dip2px(125f).calculateHeightWithRatio(0.56)
            }
            val ivVideo = holder.getView<ImageView>(R.id.ivVideo)
            // Radius and side margins are reset to zero for every bound article, which flattens
            // the card to the full row width.
            item_layout.shapeMaker.setRadius(0f).apply()

            val layoutParams = item_layout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            val list = it.artImgs
            if (!list.isNullOrEmpty() ||
                (!it.p1.isNullOrEmpty())
            ) {
                ivItemImage.visibility =  View.VISIBLE
                rlItemImage.visibility =  View.VISIBLE
                // artImgs is split on commas and only its first entry is shown, so "a.jpg,b.jpg"
                // gives "a.jpg". p1 is used only when artImgs is null or empty.
                val imgs = if (!list.isNullOrEmpty()) {
                    it.artImgs?.split(",")?.get(0)
                } else {
                    it.p1
                }
                ImageLoader.getInstance().loadImage(context, imgs, ivItemImage)
                // The video marker follows p1 alone, so it shows even when the image came from
                // artImgs.
                if (!it.p1.isNullOrEmpty()) {
                    ivVideo.visibility = View.VISIBLE
                } else {
                    ivVideo.visibility = View.GONE
                }
            } else {
                ivItemImage.visibility =  View.GONE
                rlItemImage.visibility =  View.GONE
            }
            holder.setText(R.id.tvTitle, it.artTitle)
            holder.setText(R.id.tvContent, "${it.artAuthor}："+"${it.artContent}")
            holder.setText(R.id.tvAgree, "${it.artLove}赞同")
            holder.setText(R.id.tvComment, "${it.artComment}评论")
            holder.setText(R.id.tvTime, "${it.timeDesc}")
        }
    }


    override fun onItemChildClick(
        holder: BaseViewHolder,
        view: View,
        item: T,
        position: Int
    ) {
        val model = item as MainTab1MixModel?
    }

    override fun onItemChildLongClick(
        holder: BaseViewHolder,
        view: View,
        item: T,
        position: Int
    ): Boolean {
        val model = item as MainTab1MixModel?
        return true
    }

}
