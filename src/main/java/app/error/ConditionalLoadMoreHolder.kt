package app.error

import base.BaseLoadMoreView

/**
 * Reports true when loading starts. When disabled, reports false on data load and skips the base
 * handling.
 */
class ConditionalLoadMoreHolder(
    val callback: (Boolean) -> Unit,
    val enabled: Boolean,
) : BaseLoadMoreView() {
    override fun onLoadStateChanged(isLoading: Boolean) {
        if (isLoading) callback(true)
    }

    override fun onDataLoaded(dataList: MutableList<String>, isEmpty: Boolean) {
        if (!enabled) {
            callback(false)
        } else {
            super.onDataLoaded(dataList, isEmpty)
        }
    }
}
