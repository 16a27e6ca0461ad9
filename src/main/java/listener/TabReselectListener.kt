package listener

/**
 * A main-screen page that is told when its bottom tab is tapped while it is already shown.
 */
interface TabReselectListener {
    fun onTabReselected()
}
