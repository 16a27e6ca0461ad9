package listeners

/**
 * A main-screen page holding its own pager of pages; tapping its bottom tab again scrolls the
 * current one of them to the top.
 */
interface ScrollToTopListener {
    fun scrollCurrentTabToTop()
}
