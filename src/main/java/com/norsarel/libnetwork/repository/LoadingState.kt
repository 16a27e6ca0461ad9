/*
 * Describes one paging load: its state, page number, a caller's extra value and any error. The
 * companion factories build each state. stateSuccess picks SUCCESS, EMPTY or NO_MORE from the
 * amount of data and the page. A null page counts as 1, and any page up to 2 counts as the first
 * page.
 */
package com.norsarel.libnetwork.repository

class LoadingState(
    val state: State = State.STATE_UNINITIALIZED,
    val page: Int? = 1,
    val extra: Any? = null,
    val error: Throwable? = null
) {
    enum class State {
        STATE_UNINITIALIZED,
        STATE_LOADING,
        STATE_SUCCESS,
        STATE_FAIL,
        STATE_EMPTY,
        STATE_NO_MORE
    }

    /**
     * 是否是第一页
     */
    fun isFirstPage() = (page ?: 1) <= 2

    /**
     * 是否加载中
     */
    fun isLoading() = state == State.STATE_LOADING

    /**
     * 是否加载成功
     */
    fun isSuccess() = state == State.STATE_SUCCESS

    /**
     * 是否加载失败
     */
    fun isFail() = state == State.STATE_FAIL

    /**
     * 是否数据为空
     */
    fun isEmpty() = state == State.STATE_EMPTY

    /**
     * 是否数据已经加载完
     */
    fun isNoMore() = state == State.STATE_NO_MORE

    /**
     * 是否结束加载
     */
    fun isOk() = state != State.STATE_LOADING && state != State.STATE_FAIL

    companion object {

        fun stateLoading(page: Int, extra: Any? = null): LoadingState {
            return LoadingState(state = State.STATE_LOADING, page = page, extra = extra)
        }

        fun stateFail(page: Int?, extra: Any? = null, error: ApiException? = null): LoadingState {
            return LoadingState(state = State.STATE_FAIL, page = page, extra = extra, error = error)
        }

        fun stateSuccess(
            data: Any? = null,
            page: Int? = 1,
            extra: Any? = null
        ): LoadingState {
            // Collections and maps count their elements, null counts 0, and any other single value
            // counts 1.
            val size = when (data) {
                is Collection<*> -> data.size
                is Map<*, *> -> data.size
                null -> 0
                else -> 1
            }
            return when {
                // Empty data at page 3 or above gives NO_MORE. A null page is read as 1, so empty
                // data with a null page falls through to SUCCESS.
                size == 0 && (page ?: 1) > 2 -> LoadingState(
                    state = State.STATE_NO_MORE, page = page, extra = extra
                )
                // Only page 2 exactly gives EMPTY. Empty data at page 1 still yields SUCCESS.
                size == 0 && page == 2 -> LoadingState(
                    state = State.STATE_EMPTY, page = page, extra = extra)
                else -> LoadingState(
                    state = State.STATE_SUCCESS, page = page, extra = extra
                )
            }
        }
    }

}
