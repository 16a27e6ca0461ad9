package app.listeners

/**
 * A main-screen page that is told when its bottom tab is tapped, before the pager shows it.
 */
interface TabSelectListener {
    fun onTabSelected()
}
