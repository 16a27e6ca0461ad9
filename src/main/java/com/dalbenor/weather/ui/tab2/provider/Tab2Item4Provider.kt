/*
 * Binds a farm-warning grid row. It shows the farm_fxyj image, hands sydaRelTime to the
 * FarmYjGridView when it is set, clears the grid's rows, then adds one row per non-null inner list
 * of farmFxyjs. The view type is Tab2Item4 and the layout is layout_item_tab2_mult_4, which
 * Tab2Item42Provider also inflates.
 */
package com.dalbenor.weather.ui.tab2.provider

import android.view.View
import android.view.ViewGroup
import com.norsarel.libnetwork.model.FarmFxyjs
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.widget.FarmYjGridView

class Tab2Item4Provider
    : BaseItemProvider<MainTab1MixModel>() {

    var mImageSize = 100

    override val itemViewType: Int
        get() = MainTab1MixModel.Type.Tab2Item4.ordinal
    override val layoutId: Int
        get() = R.layout.layout_item_tab2_mult_4

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        // Updates mImageSize to half the screen width minus dip2px(context, 10f), then lets the
        // base class create the holder for this itemViewType.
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

    // True tells the adapter the long press was consumed.
    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ): Boolean = true

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {
        helper.setImageResource(R.id.image, R.drawable.farm_fxyj)

        val farmYjGridView = helper.getView<FarmYjGridView>(R.id.farmYjGridView)

        item?.sydaRelTime?.let { farmYjGridView.addTimeData(it) }
        // Clearing here means rows from a recycled holder's previous item never mix with this
        // item's rows.
        farmYjGridView.removeRowAllView()
        // A null outer list leaves the grid empty; null inner lists add no row.
        item?.farmFxyjs?.forEach {
            it?.let {
                val head = it.firstOrNull()
                // The first entry becomes the row head and the rest its tails: [x, y] gives x and
                // [y], [x] gives x and an empty list, and an empty list gives a null head and
                // empty tails.
                val tails = if (it.isEmpty()) emptyList<FarmFxyjs>() else it.subList(1, it.size)
                farmYjGridView.addRow(head, tails)
            }
        }
    }
}
