/*
 * Handles a click on a whole binder-based row: it skips holders without an adapter position and
 * turns the adapter position into an index into adapter.data, allowing for an optional header.
 */
package adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BinderItemClickListener(
    private val adapter: BaseBinderAdapter,
    private val holder: BaseViewHolder,
    private val listener: BaseItemBinder<Any, BaseViewHolder>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = holder.adapterPosition
        // NO_POSITION means the holder has no current adapter item, so any index derived from it
        // would be invalid.
        if (position == RecyclerView.NO_POSITION) return
        val headerCount = if (adapter.hasHeaderLayout()) 1 else 0
        // The clicked item is read, but nothing else is done with it
        adapter.data[position - headerCount]
    }

}
