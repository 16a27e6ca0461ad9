package app.farm.work

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkDetailActivity
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkFragment
import com.norsarel.libnetwork.model.FarmWorkDetailModel

/**
 * Action 0 handles taps in the filter list, any other value taps in the result list.
 */
class FarmWorkItemListener(
    private val fragment: FarmWorkFragment,
    private val action: Int
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (action) {
            0 -> {
                // The filter list shows typeNames in sort mode 1 and priceOrders in sort mode 2.
                if (fragment.sortMode == 1) {
                    fragment.crop = fragment.cropList.getOrNull(position)
                    fragment.binding.tvFarmType.text = fragment.crop?.type
                } else if (fragment.sortMode == 2) {
                    fragment.keyword = fragment.priceOrders.getOrNull(position)
                    fragment.binding.tvFarmPrice.text = fragment.keyword
                }
                fragment.collapseFilter()
                fragment.loadData(true)
            }
            else -> {
                // Machine rows are FarmWorkDetailModel too, so the detail gets its id either way;
                // "type" 2 makes it load a machine-work detail.
                val item = adapter.data.getOrNull(position) as? FarmWorkDetailModel
                val intent = Intent(fragment.requireContext(), FarmWorkDetailActivity::class.java)
                    .putExtra("id", item?.id)
                    .putExtra("type", fragment.farmType)
                fragment.startActivity(intent)
            }
        }
    }
}
