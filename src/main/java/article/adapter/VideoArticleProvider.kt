/*
 * Binds video article items into a row with a description, an optional author avatar and name, and
 * a cover image sized to the video's aspect ratio. The row also shows view, like, comment and time
 * texts. Cover sizing reads p2 and p3 as width and height and fixes the longer side at 200dp. p1
 * is the cover URL, taken from artImgs when empty.
 */
package article.adapter

import adapter.BaseItemBinder
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalbenor.lib_base.image.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.dalbenor.lib_base.layout.TDConstraintLayout
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import app.listeners.formatInt
import kotlin.math.roundToInt
import util.scaleBy
import app.listeners.dpToPx

class VideoArticleProvider : BaseItemBinder<MainTab1MixModel>() {
    override fun getItemType(): Int = 27

    override fun getLayoutResId(): Int =
        R.layout.tab3_sub_item3

    override fun convert(helper: BaseViewHolder, data: MainTab1MixModel) {
        val dataItem = data as MainTab1MixModel?
        val article = dataItem?.article
        helper.setText(R.id.tvDes, article?.artTitle)

        // Avatar and name are hidden together when iconUrl is missing; otherwise both are shown
        // and the name comes from artSource.
        if (article?.iconUrl.isNullOrEmpty()) {
            helper.setGone(R.id.ivExpertAvatar, true)
            helper.setGone(R.id.tvExpertName, true)
        } else {
            ImageLoader.getInstance().loadImage(context, article?.iconUrl, helper.getView<ImageView>(R.id.ivExpertAvatar))
            helper.setVisible(R.id.ivExpertAvatar, true)
            helper.setVisible(R.id.tvExpertName, true)
            helper.setText(R.id.tvExpertName, article?.artSource)
        }
        helper.getView<ImageView>(R.id.ivVideoCover).scaleType = ImageView.ScaleType.CENTER_CROP
        val layoutParams = helper.getView<TDConstraintLayout>(R.id.ctlVideo).layoutParams as ConstraintLayout.LayoutParams
        if (article?.p1.isNullOrEmpty()) {
            // Writes the fallback into the model itself, so later binds of the same item already
            // find p1 set.
            article?.p1 = article?.artImgs
        }
        // If either dimension is missing, the cover gets a 200dp width and a height scaled by
        // 0.75.
        if (article?.p2.isNullOrEmpty() || article?.p3.isNullOrEmpty()) {
            layoutParams.width = 200f.dpToPx()
            layoutParams.height = 200f.dpToPx().scaleBy(0.75)
        } else {
            // Unparseable values fall back to 1080 by 607; for p2 1920 and p3 1080 the landscape
            // branch gives a 200dp width in pixels and a height scaled by 1080/1920 = 0.5625.
            var w = article?.p2?.toIntOrNull() ?: 1080
            var h = article?.p3?.toIntOrNull() ?: 607
            if (w >= h) {
                // w is 0 here only when h is 0 or below, so the defaults keep the ratio from
                // dividing by zero.
                if (w == 0) {
                    w = 1080
                    h = 607
                }
                layoutParams.width = 200f.dpToPx()
                layoutParams.height = 200f.dpToPx().scaleBy(h.toDouble() / w)
            } else {
                // portrait fallback ratio
                if (h == 0) {
                    w = 607
                    h = 1080
                }
                // Portrait: the height is fixed at 200dp, so for p2 720 and p3 1280 the width is
                // that pixel count times 0.5625, rounded.
                layoutParams.height = 200f.dpToPx()
                layoutParams.width = ((200f.dpToPx() * (w.toDouble() / h)).roundToInt())
            }
        }
        ImageLoader.getInstance().loadImage(context, article?.p1, helper.getView<ImageView>(R.id.ivVideoCover))
        helper.setText(R.id.tvBrowse, "浏览" + article?.artHit?.formatInt())
        helper.setText(R.id.tvPraiseNum, "${article?.artLove?.formatInt()}")
        helper.setText(R.id.tvCommitNum, "${article?.artComment?.formatInt()}")
        helper.setText(R.id.tvTime, "${dataItem?.article?.timeDesc}")
    }

    override fun onItemChildClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel,
        position: Int
    ) {

    }
    override fun onItemChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel,
        position: Int
    ): Boolean {
        // Consumes every child long click.
        return true
    }
}
