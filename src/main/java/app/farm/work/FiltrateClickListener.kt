package app.farm.work

import android.view.View
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkFragment

/**
 * Action 0 opens the type filter (a second tap closes it), action 1 opens the publish form.
 */
class FiltrateClickListener(
    private val fragment: FarmWorkFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val binding = fragment.binding
                if (binding.clFiltrate.visibility == View.VISIBLE) {
                    fragment.collapseFilter()
                    return
                }
                // 显示筛选栏: the type header is highlighted with its arrow up.
                binding.clFiltrate.visibility = View.VISIBLE
                binding.tvFarmType.setTextColor(fragment.resources.getColor(R.color.dark_blue))
                binding.tvFarmArea.setTextColor(fragment.resources.getColor(R.color.c_666666))
                binding.tvFarmPrice.setTextColor(fragment.resources.getColor(R.color.c_666666))
                binding.tvFarmType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_filter_up, 0)
                binding.tvFarmArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_filter_down, 0)
                binding.tvFarmPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_filter_down, 0)
                // Sort mode 1 lists the types; 2 (the price header) lists the price orders.
                fragment.sortMode = 1
                fragment.updateFilterItems(fragment.typeNames)
            }
            // publishType 3 is the farm-work form, 2 the machinery form.
            else -> fragment.startPublish(if (fragment.farmType == 1) 3 else 2)
        }
    }
}
