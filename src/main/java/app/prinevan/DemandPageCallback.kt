/*
 * Appends one page of items to the demand fragment's adapter and advances the page counter; on
 * page 1 the adapter is emptied first, so a reload replaces old rows.
 */
package app.prinevan

import com.dalbenor.weather.ui.tab2.market.PrineVanDemandFragment
import com.norsarel.libnetwork.model.PrineVanModel

internal class DemandPageCallback(
    private val fragment: PrineVanDemandFragment
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list: List<PrineVanModel>? = it as List<PrineVanModel>?
        if (fragment.page == 1) {
            fragment.childAdapter?.data?.clear()
            fragment.childAdapter?.notifyDataSetChanged()
        }
        // Advances even when the list is null.
        fragment.page++

        list?.let {
            fragment.childAdapter?.addData(it)
        }
    }
}
