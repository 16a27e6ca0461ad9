/*
 * Turns search box events into reloads of the supply fragment: a submitted keyword hides the
 * keyboard, is stored in searchParams and calls loadData(true); clearing the text resets the
 * keyword and reloads.
 */
package app.prinevan

import com.mob.tools.utils.DH
import com.dalbenor.weather.ui.search.view.SearchView
import com.dalbenor.weather.ui.tab2.market.PrineVanSupplyFragment

internal class SupplySearchListener(
    private val fragment: PrineVanSupplyFragment
) : SearchView.Listener {

    override fun onBackClick() {

    }

    override fun onSearch(keyword: String) {
        DH.SyncMtd.hideSoftInput(fragment.binding.searchView)
        fragment.searchParams.keyword = keyword
        fragment.loadData(true)
    }

    override fun onRightButtonClick() {

    }

    override fun onTextCleared() {
        fragment.searchParams.keyword = ""
        fragment.loadData(true)
    }
}
