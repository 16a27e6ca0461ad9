package app.farm.work

import app.network.LoadState
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkFragment
import com.norsarel.libnetwork.model.FarmWorkDetailModel

/**
 * Shows one loaded page: page 1 replaces the rows, later pages are appended. The page number then
 * moves on, so the next load-more asks for the following page.
 */
internal fun FarmWorkFragment.showWorkPage(rows: List<FarmWorkDetailModel>?) {
    if (pageNumber == 1) {
        childAdapter?.setList(rows)
    } else if (rows != null) {
        childAdapter?.addData(rows)
    }
    pageNumber++
}

/**
 * Ends the pull-to-refresh or load-more that a page state belongs to. The loading state (2) is
 * skipped; a failed request (4) ends both as failed, and a later page that came back empty
 * (isError, 6) ends load-more with no more data.
 */
internal fun FarmWorkFragment.finishPageLoad(state: LoadState?) {
    if (state?.isLoading() == true) {
        return
    }
    val failed = state?.state == 4
    val layout = binding.pullToRefreshLayout
    layout.finishRefresh(!failed)
    if (state?.isError() == true) {
        layout.finishLoadMoreWithNoMoreData()
    } else {
        layout.finishLoadMore(!failed)
    }
}
