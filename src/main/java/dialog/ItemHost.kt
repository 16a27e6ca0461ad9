package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A list dialog of labels; the picked index goes to callback, which closes the host itself.
 */
class ItemHost(
    context: Context,
    labels: List<String?>,
    private val callback: ItemCallback,
) {
    /** Receives the host and the index of the picked label. */
    interface ItemCallback {
        fun onItemClick(itemHost: ItemHost, position: Int)
    }

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setItems(labels.map { it.orEmpty() }.toTypedArray()) { _, which -> callback.onItemClick(this, which) }
        .create()

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
