/*
 * Supplies rows for a list of PositionInfo entries by inflating the item_change_area layout and
 * wrapping each view in the Tab1Fragment's ChangeAreaViewHolder, which does the binding.
 */
package app.weather.entrance

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.base.DataListItemFactory
import app.observable.ObservableArrayList
import com.norsarel.libnetwork.model.PositionInfo
import com.hb.tbm.R
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.dalbenor.weather.ui.tab1.Tab1Fragment

/**
 * Item factory for the area list of the location dialog.
 *
 * @param dataList the list of positions/locations to display
 */
class EntranceTypeAdapter(
    private val fragment: Tab1Fragment,
    dataList: ObservableArrayList<PositionInfo>,
) : DataListItemFactory<PositionInfo>(dataList) {

    override fun layoutResId(): Int = R.layout.item_change_area

    override fun createViewHolder(parent: ViewGroup, layoutResId: Int): UnbindableVH<PositionInfo> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the list.
        val viewHolder = layoutInflater.inflate(layoutResId, parent, false)
        // The holder is built through the fragment instance because it is an inner class of that
        // fragment.
        return fragment.ChangeAreaViewHolder(viewHolder)
    }
}
