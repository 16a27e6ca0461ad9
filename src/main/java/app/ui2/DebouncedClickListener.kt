/*
 * Drops clicks that arrive within 1000 ms of the last accepted one: after a click accepted at
 * 5000, clicks at 5800 and 6000 are ignored and 6001 passes.
 */
package app.ui2

import android.view.View
import java.util.Calendar

abstract class DebouncedClickListener:View.OnClickListener {
    var lastClickTime: Long = 0

    final override fun onClick(v: View?) {
        val clickTime =Calendar.getInstance().timeInMillis
        if(clickTime - lastClickTime > 1000) {
            lastClickTime = clickTime
            onSingleClick(v)
        }
    }

    abstract fun onSingleClick(v: View?)
}
