/*
 * Watches a RecyclerView's scrolling so it can ask for more data when the list nears its end. On
 * its first call, onScrolled works out which layout manager kind is in use and keeps that. On each
 * call it records the last visible adapter position (for staggered grids, the highest across
 * spans) and updates the cached first and last positions. onScrollStateChanged compares that
 * recorded position with the item count to decide whether to call the overridable onLoadMore. A
 * trigger less than 300 ms after the previous load is dropped, so onScrolled must have run for the
 * check to see current positions.
 */
package com.dalbenor.weather.widget.recyclerView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalbenor.lib_base.util.LogUtils

/**
 * 本处处理了上拉加载, 滑动停止时全部可见item position.
 */
open class OnRcvScrollListener : RecyclerView.OnScrollListener() {
    private enum class LayoutType {
        LinearLayout, GridLayout, StaggeredGridLayout
    }

    /**
     * Set by the first onScrolled call and not cleared afterwards, so later calls reuse the kind
     * detected first.
     */
    private var layoutType: LayoutType? = null

    /**
     * 滑动时最后一个可见的position, 只有一个
     */
    private var lastVisiblePosition = 0

    /**
     * Per-span buffers allocated once at the span count and refilled in place on each staggered
     * scroll.
     */
    private var lastPositions: IntArray? = null
    private var firstPositions: IntArray? = null
    private var scrollState = 0

    /**
     * 上次记录的第一个可见position, -1表示尚未记录
     */
    private var cachedFirstPosition = -1
    /**
     * Paired with cachedFirstPosition and only written once that field has left -1.
     */
    private var cachedLastPosition = 0


    /**
     * Marked final so subclasses react through onLoadMore only.
     */
    final override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollState = newState
        val layoutManager = recyclerView.layoutManager
        // With no layout manager both counts are 0, so the settling branch cannot pass its
        // visibleItemCount check.
        val visibleItemCount = if (layoutManager == null) 0 else layoutManager.childCount
        val totalItemCount = if (layoutManager == null) 0 else layoutManager.itemCount

        //惯性滑动接近底部, 或停止在最后一项时触发加载更多
        if ((visibleItemCount > 0 && scrollState == RecyclerView.SCROLL_STATE_SETTLING && lastVisiblePosition >= totalItemCount - 6 ||
                    scrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition >= totalItemCount - 1)
        ) {
            // lastLoadTime of 0 means no load has fired yet, so the first trigger is never
            // throttled.
            if (lastLoadTime != 0L && System.currentTimeMillis() - lastLoadTime < 300) {
                LogUtils.d(TAG, "300ms内连续触发 loading more")
                return
            }
            LogUtils.d(TAG, "is loading more")
            onLoadMore()
            // Stamped only after a load actually fires, so suppressed triggers do not push the 300
            // ms window forward.
            lastLoadTime = System.currentTimeMillis()
        }

        //停止滑动时拿到可见的Position
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                val manager: StaggeredGridLayoutManager =
                    (recyclerView.layoutManager as StaggeredGridLayoutManager?)!!
                val first = manager.findFirstVisibleItemPositions(null)
                val last = manager.findLastVisibleItemPositions(null)
                if (first.size > 1) {
                    // Takes the smaller first position of the first two spans only; the result
                    // stays local to this block.
                    val firstItemPosition = if (first[0] > first[1]) {
                        first[1]
                    } else {
                        first[0]
                    }
                }
                if (last.size > 1) {
                    // Takes the larger last position of the first two spans, also kept local.
                    val lastItemPosition = if (last[0] > last[1]) {
                        last[0]
                    } else {
                        last[1]
                    }
                }
            } else if (recyclerView.layoutManager is LinearLayoutManager) {
                val manager: LinearLayoutManager =
                    (recyclerView.layoutManager as LinearLayoutManager?)!!
                val firstItemPosition: Int = manager.findFirstVisibleItemPosition()
                val lastItemPosition: Int = manager.findLastVisibleItemPosition()
            } else if (recyclerView.layoutManager is GridLayoutManager) {
                val manager: GridLayoutManager =
                    (recyclerView.layoutManager as GridLayoutManager?)!!
                val firstItemPosition: Int = manager.findFirstVisibleItemPosition()
                val lastItemPosition: Int = manager.findLastVisibleItemPosition()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        // The kind is resolved on the first scroll only.
        if (layoutType == null) {
            layoutType = if (layoutManager is LinearLayoutManager) {
                LayoutType.LinearLayout
            } else if (layoutManager is GridLayoutManager) {
                LayoutType.GridLayout
            } else if (layoutManager is StaggeredGridLayoutManager) {
                LayoutType.StaggeredGridLayout
            } else {
                // Any other layout manager fails on the first scroll rather than being silently
                // ignored.
                throw RuntimeException(
                    "Unsupported LayoutManager used. " +
                            "Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager"
                )
            }
        }
        //滑动时第一个可见的position
        var firstVisiblePosition = 0
        when (layoutType) {
            LayoutType.LinearLayout -> {
                val linearManager: LinearLayoutManager =
                    (layoutManager as LinearLayoutManager?)!!
                firstVisiblePosition  = linearManager.findFirstVisibleItemPosition()
                lastVisiblePosition = linearManager.findLastVisibleItemPosition()
            }
            LayoutType.GridLayout -> {
                val gridManager: GridLayoutManager =
                    (layoutManager as GridLayoutManager?)!!
                firstVisiblePosition = gridManager.findFirstVisibleItemPosition()
                lastVisiblePosition = gridManager.findLastVisibleItemPosition()
            }
            LayoutType.StaggeredGridLayout -> {
                val staggeredManager: StaggeredGridLayoutManager? =
                    layoutManager as StaggeredGridLayoutManager?
                if (firstPositions == null) {
                    // The array length must equal the span count because the
                    // StaggeredGridLayoutManager call fills one slot per span.
                    firstPositions = IntArray(staggeredManager!!.getSpanCount())
                }
                // Uses completely visible items for the first position, unlike the partially
                // visible ones used for the last position below.
                staggeredManager?.findFirstCompletelyVisibleItemPositions(firstPositions)
                // Only span 0's value is used as the first position, falling back to 0.
                firstVisiblePosition = firstPositions?.get(0)?:0
                if (lastPositions == null) {
                    lastPositions = IntArray(staggeredManager!!.getSpanCount())
                }
                staggeredManager?.findLastVisibleItemPositions(lastPositions)
                // The furthest span decides; spans at [11, 13, 12] give lastVisiblePosition 13.
                var max = lastPositions!![0]
                for (value in lastPositions!!) {
                    if (value > max) {
                        max = value
                    }
                }
                lastVisiblePosition = max
            }
            else -> {
            }
        }
        // Caching is skipped when range is not positive, for example with one visible item or an
        // empty list, where both finder calls return -1.
        val range = lastVisiblePosition - firstVisiblePosition
        if (range > 0) {
            // The -1 sentinel marks the first qualifying scroll, which seeds both cached
            // positions.
            if (cachedFirstPosition == -1)//第一次进入
            {
                cachedFirstPosition = firstVisiblePosition
                cachedLastPosition = lastVisiblePosition
                for (i in firstVisiblePosition..cachedLastPosition) {
                }
            } else {
                // Only a changed first position updates the cache; the loops walk the positions
                // between the old and new values in either direction.
                if (firstVisiblePosition != cachedFirstPosition) {
                    if (firstVisiblePosition > cachedFirstPosition)
                        for (i in cachedFirstPosition until firstVisiblePosition) {
                        }
                    else
                        for (i in firstVisiblePosition until cachedFirstPosition) {
                        }
                    cachedFirstPosition = firstVisiblePosition
                }
                // Same update for the trailing edge, whichever way it moved.
                if (lastVisiblePosition != cachedLastPosition) {
                    if (lastVisiblePosition > cachedLastPosition)
                        for (i in cachedLastPosition until lastVisiblePosition) {
                        }
                    else
                        for (i in lastVisiblePosition until cachedLastPosition) {
                        }
                    cachedLastPosition = lastVisiblePosition
                }
            }
        }
    }
    /**
     * Wall-clock milliseconds of the most recent onLoadMore call, used for the 300 ms throttle.
     */
    private var lastLoadTime = 0L

    private val TAG = "OnRcvScrollListener"
    /**
     * Empty by default; subclasses override it to fetch the next page.
     */
    open fun onLoadMore() {}
}
