package listeners

/**
 * A main-screen page whose list goes back to the top when its bottom tab is tapped again.
 */
interface ScrollableTab {
    fun scrollToTop()
}
