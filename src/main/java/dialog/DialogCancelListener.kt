package dialog

/**
 * A dialog's cancel action (the cancel row of a bottom sheet), run before it closes.
 */
interface DialogCancelListener {
    fun onCancel()
}
