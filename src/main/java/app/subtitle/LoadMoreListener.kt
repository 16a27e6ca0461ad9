package app.subtitle

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.tab2.Tab2Fragment
import com.dalbenor.weather.ui.tab2.activity.FarmWorkListActivity
import com.dalbenor.weather.ui.tab2.market.PrineVanListActivity

/**
 * Shortcut taps in a farm's list: llFarm1 opens the farm-work list, llFarm2 the machine-work list
 * (FarmWorkListActivity type 1 and 2), llFarm4 the trading market.
 */
class LoadMoreListener(private val fragment: Tab2Fragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val context = fragment.requireContext()
        when (view.id) {
            R.id.llFarm1 -> fragment.startActivity(Intent(context, FarmWorkListActivity::class.java).putExtra("type", 1))
            R.id.llFarm2 -> fragment.startActivity(Intent(context, FarmWorkListActivity::class.java).putExtra("type", 2))
            R.id.llFarm4 -> fragment.startActivity(Intent(context, PrineVanListActivity::class.java))
        }
    }
}
