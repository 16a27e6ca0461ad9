/*
 * Binds an article row showing title, source, time, view count and a three-column grid of the
 * article's images, registered as item type 1. The comma-separated image string is split into
 * LocalMedia entries that fill a new grid adapter on each bind. Taps on a grid image go to
 * ImageChooseListener, which previews that picture through the chooser helper held in a shared
 * Ref.
 */
package app.article.item

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import adapter.BaseItemBinder
import app.listeners.formatInt
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.dalbenor.weather.widget.image.nineGrid.FullyGridLayoutManager
import kotlin.jvm.internal.Ref
import com.dalbenor.lib_base.image.lib.ImageChooseHelper

//图片文章
class ArticleImageItemProvider : BaseItemBinder<MainTab1MixModel>() {
    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel) {
        val data = item as MainTab1MixModel?

        helper.setText(R.id.tvTitle, data?.article?.artTitle)
        helper.setText(R.id.tvSource, data?.article?.artSource)
        helper.setText(R.id.tvTime, data?.article?.timeDesc)
        helper.setText(R.id.tvLook, "浏览" + data?.article?.artHit?.formatInt())
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        // Status 0 draws the title darker; any other value, or no article, draws it lighter.
        val isRead = data?.article?.status == 0
        if (isRead) {
            tvTitle?.setTextColor(helper.itemView.getResources().getColor(R.color.c_333333))
        } else {
            tvTitle?.setTextColor(helper.itemView.getResources().getColor(R.color.c_999999))
        }

        //多图
        val mRecyclerView = helper.getView<RecyclerView>(R.id.mRecyclerView)
        var dataBeanT=data?.article
        // The helper sits in a Ref so the listener made below reads it through the same holder.
        val chooserRef = Ref.ObjectRef<ImageChooseHelper>()
        chooserRef.element = ImageChooseHelper.inst(context)

        // Each bind sets a three-column vertical grid with 10dp spacing between images.
        mRecyclerView.setLayoutManager(FullyGridLayoutManager(context, 3, RecyclerView.VERTICAL, false))
        val decoration: RecyclerView.ItemDecoration = GridSpacingItemDecoration(3, DensityUtil.dip2px(context, 10F), false)
        // Turning off change animations stops the cross-fade when a grid item is updated.
        if (mRecyclerView.getItemAnimator() != null) {
            (mRecyclerView.getItemAnimator() as SimpleItemAnimator?)!!.setSupportsChangeAnimations(false)
        }
        // A recycled item already carries its spacing decoration
        if (mRecyclerView.itemDecorationCount == 0) {
            mRecyclerView.addItemDecoration(decoration)
        }

        // 图片 Adapter
        val mediaList = ArrayList<LocalMedia>()
        val imageChooseAdapter = CommonGridImageChooseAdapter(context, mediaList)
        // The add tile is hidden, so the grid shows only the article's images.
        imageChooseAdapter.showAddItem = false
        imageChooseAdapter.maxSelectable = 9
        mRecyclerView.setAdapter(imageChooseAdapter)
        // Listener
        imageChooseAdapter.itemListener = ImageChooseListener(chooserRef, imageChooseAdapter)

        // A null article or image string gives no list and an empty grid; an empty string splits
        // into one empty entry. For "a,b" two entries are made, named 0.png and 1.png, with paths
        // a and b.
        val list = dataBeanT?.artImgs?.split(",")
        // 回显图片
        val tmpLocalMedia = ArrayList<LocalMedia>()
        var i= 0
        if(list != null) {
            for (item in list) {
                val media=LocalMedia()
                media.fileName = i.toString() + ".png"
                media.path = item
                media.realPath = item
                tmpLocalMedia.add(media)
                i++
            }
        }
        // The adapter's list is replaced and inserts are signalled over the whole new range, for
        // example three items from position 0 for three images.
        imageChooseAdapter.mediaList?.clear()
        imageChooseAdapter.mediaList?.addAll(tmpLocalMedia)
        imageChooseAdapter.notifyItemRangeInserted(0, tmpLocalMedia.size)
    }

    override fun onItemChildClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel, position: Int) {
        val data1 = data as MainTab1MixModel?
    }

    override fun onItemChildLongClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel, position: Int): Boolean {
        val data1 = data as MainTab1MixModel?
        return true
    }

    /**
     * Type 1 keeps this row apart from the cover binder's type 2.
     */
    override fun getItemType(): Int {
        return 1
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_item_tab1_mult_2
    }
}
