package extension

import android.content.Context
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Puts the drawable at the end (right) of the text, at its own size; the filter tabs use it for
 * their up/down arrows. Does nothing without a context.
 */
fun TextView.setDrawable(@DrawableRes resId: Int, context: Context?) {
    val drawable = context?.let { ContextCompat.getDrawable(it, resId) } ?: return
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, null, drawable, null)
}
