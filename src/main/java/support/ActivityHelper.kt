package support

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Work done on the host activity before a fragment sets up its view.
 */
object ActivityHelper {

    /**
     * Closes a soft keyboard that the previous page left open, so the new page starts uncovered.
     */
    @JvmStatic
    fun prepare(activity: Activity) {
        val focus = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(focus.windowToken, 0)
    }
}
