/*
 * Provides Tab3Item2 rows for the multi-type list. It also holds a helper that turns a repair
 * record's comma-separated image list into a read-only four-column thumbnail grid. The provider
 * methods supply the view type, the layout and the image size. initPicView sets up the layout
 * manager, spacing, adapter and preview click, then replaces the adapter's data with one
 * LocalMedia per image path.
 */
package com.dalbenor.weather.ui.tab3.provider

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.dalbenor.lib_base.image.lib.ImageChooseHelper
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.model.RepairInfo
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.dalbenor.weather.widget.image.nineGrid.FullyGridLayoutManager

class Tab3Item2Provider : BaseItemProvider<MainTab1MixModel>() {
    override fun getItemViewType(): Int = MainTab1MixModel.Type.Tab3Item2.ordinal
    override fun getLayoutId(): Int = R.layout.layout_item_tab3_mult_2

    var mImageSize = 100
    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        // This is half the screen width minus dip2px(context, 10F), recomputed each time a holder
        // is created.
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10F)
        return super.onCreateViewHolder(parent, getItemViewType())
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int) {
    }

    override fun onLongClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int): Boolean {
        return true
    }

    private fun initPicView(recyclerView: RecyclerView, data: RepairInfo?) {
        var mImageChooseHelper = ImageChooseHelper.inst(context)
        // The grid has four columns, scrolls vertically and is not reversed.
        val manager = FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        recyclerView?.layoutManager = manager
        // 解决调用 notifyItemChanged 闪烁问题,取消默认动画
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        recyclerView.addItemDecoration(GridSpacingItemDecoration(4, DensityUtil.dip2px(context, 8F), false))
        val mData = arrayListOf<LocalMedia>()
        val mChooseAdapterCommon = CommonGridImageChooseAdapter(context, mData)
        mChooseAdapterCommon.isEditMode = false // 是否编辑模式
        mChooseAdapterCommon.setSelectMax(9)
        recyclerView?.adapter = mChooseAdapterCommon
        // openPicture has an empty body, so only taps on existing thumbnails lead to a preview.
        mChooseAdapterCommon.setOnItemClickListener(object : CommonGridImageChooseAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                mImageChooseHelper.previewPicture(mChooseAdapterCommon, position, false)
            }

            override fun openPicture() {
            }
        })

        // repImg is split on commas, so "a.jpg,b.jpg" gives two entries. Null data or a null
        // repImg leaves imagesArr null and the grid empty. An empty repImg yields one entry with
        // an empty path.
        val imagesArr = data?.repImg?.run { split(",") }
        val images = arrayListOf<LocalMedia>()
        if (imagesArr != null)
            for ((k, v) in imagesArr.withIndex()) {
                val item = LocalMedia()
                // Files are named by index ("0.png", "1.png", ...) whatever the real extension.
                // Both path and realPath hold the raw string taken from repImg.
                item.fileName = "${k}.png"
                item.path = v
                item.realPath = v
                images.add(item)
            }
        // Clearing before adding replaces the contents rather than appending, so calling this
        // again with new data does not duplicate thumbnails.
        mChooseAdapterCommon.data?.clear()
        mChooseAdapterCommon.data?.addAll(images)

        // The whole new list is announced as inserted from position 0, so the grid draws one cell
        // per image.
        mChooseAdapterCommon.notifyItemRangeInserted(0, images.size);
    }

}
