package app.weather.tab2

import android.view.View
import app.tab2.AdapterContext
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.dalbenor.weather.ui.model.CropType
import com.dalbenor.weather.ui.tab1.MainTab1MixModel

/**
 * Shows the shortcut card layout_item_tab2_mult_5 (row kind Tab2Item5, model type 10) without
 * binding anything; its llFarm1/llFarm2/llFarm4 clicks go through the adapter's child-click ids.
 */
class PlaceholderProvider(
    val host: AdapterContext,
    val cropListener: (CropType) -> Unit
) : BaseItemProvider<MainTab1MixModel>() {
    override fun convert(holder: BaseViewHolder, item: MainTab1MixModel) {

    }

    override fun onClick(holder: BaseViewHolder, view: View, item: MainTab1MixModel, position: Int) {

    }

    override fun onLongClick(holder: BaseViewHolder, view: View, item: MainTab1MixModel, position: Int): Boolean {
        return true
    }

    override val itemViewType: Int
        // Fixed 30. It differs from the 28 and 29 used by the other providers.
        get() = 30

    override val layoutId: Int
        get() = R.layout.layout_item_tab2_mult_5
}
