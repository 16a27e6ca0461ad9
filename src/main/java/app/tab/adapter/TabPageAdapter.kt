/*
 * Shows a ChangeObservableList of titles as item_tab4_page rows. createViewHolder inflates the
 * layout into a TabPageViewHolder. onBind then writes the title and picks an icon from the bind
 * position rather than from the data.
 */
package app.tab.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listeners.ViewBindingListAdapter
import app.observable.ChangeObservableList
import com.dalbenor.lib_base.util.LogUtils
import com.hb.tbm.R
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.ItemTab4PageBinding

/**
 * Tab 页列表适配器：按位置显示标题和对应图标
 */
class TabPageAdapter(dataList: ChangeObservableList<String>) :
    ViewBindingListAdapter<ItemTab4PageBinding, String>(dataList) {
    override fun layoutResId(): Int {
        return R.layout.item_tab4_page
    }

    override fun createViewHolder(parent: ViewGroup, layoutRes: Int): UnbindableVH<String> {
        LogUtils.d("onCreateVH")
        // attachToRoot is false so the list attaches the view itself, while parent still supplies
        // the layout params.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)
        return TabPageViewHolder(view)
    }

    inner class TabPageViewHolder(view: View) : TDUnbindableVH<ItemTab4PageBinding, String>(view) {
        override fun onBind(data: String) {
            val titles = data
            super.onBind(data)
            // The position is read after super.onBind and is logged together with the title.
            val position = getBindPosition()
            LogUtils.d("$data,$position")
            binding.tvHomeTitle.text = titles
            // Positions 0 to 3 each map to one fixed drawable. Any other position sets no image
            // here, so the view keeps whatever drawable it already holds.
            when (position) {
                0 -> binding.ivHomeAvatar.setImageResource(R.drawable.icon_1_youcai)
                1 -> binding.ivHomeAvatar.setImageResource(R.drawable.icon_1_juzi)
                2 -> binding.ivHomeAvatar.setImageResource(R.drawable.icon_1_lajiao)
                3 -> binding.ivHomeAvatar.setImageResource(R.drawable.icon_1_pingguo)
            }
        }
    }
}
