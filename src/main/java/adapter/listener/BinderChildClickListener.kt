/*
 * Maps a click on a child view of a binder-based row to that row's data index and looks up the
 * item binder registered for its view type.
 */
package adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BinderChildClickListener(
    private val adapter: BaseBinderAdapter,
    private val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // A header occupies adapter slot 0, so with a header, adapter position 3 is data index 2.
        val headerCount = if (adapter.hasHeaderLayout()) 1 else 0
        val viewType = holder.itemViewType
        adapter.getItemBinder(viewType)
        // The clicked item is read, but nothing else is done with it
        adapter.data[position - headerCount]
    }
}
