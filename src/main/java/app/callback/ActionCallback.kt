package app.callback

/**
 * Told when an action finds nothing to work on.
 */
interface ActionCallback {
    fun onEmpty()
}
