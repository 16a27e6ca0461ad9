package app.weather.tab2

import android.view.View
import app.tab2.AdapterContext
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.dalbenor.weather.ui.model.CropType
import com.dalbenor.weather.ui.tab1.MainTab1MixModel

/**
 * Shows layout_item_tab2_new_mult_4 without binding anything, so the item's content never changes
 * the view.
 */
class PlaceholderProvider(
    val host: AdapterContext,
    val cropListener: (CropType) -> Unit
) : b1.a_2<MainTab1MixModel?>() {
    override fun a(holder: BaseViewHolder, item: MainTab1MixModel?) {

    }

    override fun e(holder: BaseViewHolder, view: View, item: MainTab1MixModel?, position: Int) {

    }

    override fun f(holder: BaseViewHolder, view: View, item: MainTab1MixModel?, position: Int): Boolean {
        return true
    }

    override fun c(): Int {
        // Fixed 30. It differs from the 28 and 29 used by the other providers.
        return 30
    }

    override fun d(): Int {
        return R.layout.layout_item_tab2_new_mult_4
    }
}
