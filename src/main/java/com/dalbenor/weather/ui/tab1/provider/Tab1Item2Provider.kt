/*
 * Renders list rows of the Item2 type: convert fills in the article's title, source, time and view
 * count, colours the title by read state, then hands the nested RecyclerView to initPicView.
 * initPicView rebuilds that inner grid on every bind with a fresh layout manager and adapter. It
 * fills the grid with one LocalMedia per comma-separated image URL, so a recycled holder does not
 * keep the previous article's pictures. Tapping a picture opens the preview from the adapter's
 * list.
 */
package com.dalbenor.weather.ui.tab1.provider

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norsarel.libnetwork.model.ArticleModel
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.dalbenor.lib_base.image.lib.ImageChooseHelper
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.convertNum
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.dalbenor.weather.widget.image.nineGrid.FullyGridLayoutManager

class Tab1Item2Provider : BaseItemProvider<MainTab1MixModel>() {
    var mImageSize: Int = 100

    override val itemViewType: Int
        get() = MainTab1MixModel.Type.Item2.ordinal

    override val layoutId: Int
        get() = R.layout.layout_item_tab1_mult_2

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
        // Returning true marks the long press as consumed, so it is not passed on, even though
        // nothing is done with it.
        return true
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel) {
        // Null article fields pass through the safe calls as null text. Further down, only a
        // status of exactly 0 picks the dark title colour, and any other status, null included,
        // picks the grey one.
        helper.setText(R.id.tvTitle, item?.article?.artTitle)
        helper.setText(R.id.tvSource, item?.article?.artSource)
        helper.setText(R.id.tvTime, item?.article?.timeDesc)
        helper.setText(R.id.tvLook, "浏览${item?.article?.artHit?.convertNum()}")

        //根据是否已读显示样式
        helper.getView<TextView>(R.id.tvTitle).setTextColor(
            helper.itemView.resources.getColor(
                if (item?.article?.status == 0) R.color.c_333333
                else R.color.c_999999,
            )
        )

        val gridRecyclerView = helper.getView<RecyclerView>(R.id.mRecyclerView)
        initPicView(gridRecyclerView, item?.article)
    }

    //以三列网格展示文章图片，点击可预览
    private fun initPicView(recyclerView: RecyclerView, item: ArticleModel?) {
        // The helper is captured by the click listener below and used to open the picture preview.
        var mImageChooseHelper = ImageChooseHelper.inst(context)
        // A new three-column vertical manager is set on each bind, replacing the one left from the
        // holder's previous use.
        val manager = FullyGridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = manager
        val itemAnimator = recyclerView.itemAnimator
        // Change animations are turned off so rebinding the grid does not cross-fade the
        // thumbnails. The cast assumes the attached animator is a SimpleItemAnimator, which the
        // default one is.
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        //复用的列表只添加一次间距
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(3, DensityUtil.dip2px(context, 10f), false)
            )
        }
        val mData = ArrayList<LocalMedia>()
        val mChooseAdapterCommon = CommonGridImageChooseAdapter(context, mData)
        // The add tile is hidden, so the grid holds only the article's pictures and onAddClick
        // below is left empty.
        mChooseAdapterCommon.showAddItem = false
        mChooseAdapterCommon.maxSelectable = 9
        recyclerView.adapter = mChooseAdapterCommon
        mChooseAdapterCommon.itemListener = object :
            CommonGridImageChooseAdapter.ItemActionListener {
            override fun onItemClick(position: Int) {
                mImageChooseHelper.previewPicture(mChooseAdapterCommon, position, false)
            }

            override fun onAddClick() {
            }
        }

        // takeIf stops an empty string from splitting into a single blank URL, so null or empty
        // artImgs leaves the grid empty. For "a.jpg,b.jpg" this gives two entries, named 0.png and
        // 1.png, each with path and realPath set to its URL.
        val imagesArr = item?.artImgs?.takeIf { it.isNotEmpty() }?.split(",")
        val images = ArrayList<LocalMedia>()
        imagesArr?.forEachIndexed { index, url ->
            val media = LocalMedia()
            media.fileName = "$index.png"
            media.path = url
            media.realPath = url
            images.add(media)
        }
        // The list is cleared before it is filled, and the inserted range is reported from
        // position 0 for the new count.
        mChooseAdapterCommon.mediaList.clear()
        mChooseAdapterCommon.mediaList.addAll(images)
        mChooseAdapterCommon.notifyItemRangeInserted(0, images.size)
    }

}
