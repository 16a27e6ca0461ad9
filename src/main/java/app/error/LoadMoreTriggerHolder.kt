package app.error

import base.BaseLoadMoreView

/**
 * enabled is always true, so data loads always reach the base handling. action runs on every
 * loading start.
 */
class LoadMoreTriggerHolder(val action: () -> Unit) : BaseLoadMoreView() {
    val enabled: Boolean = true

    override fun onLoadStateChanged(isLoading: Boolean) {
        if (isLoading) {
            action()
        }
    }

    override fun onDataLoaded(dataList: MutableList<String>, isEmpty: Boolean) {
        if (enabled) {
            super.onDataLoaded(dataList, isEmpty)
        }
    }
}
