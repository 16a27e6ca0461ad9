/*
 * Long-click counterpart of the binder child click handler: it resolves the row's data index and
 * item binder, and always reports the long click as not consumed.
 */
package adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BinderChildLongClickListener(
    private val adapter: BaseBinderAdapter,
    private val holder: BaseViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return false
        val headerCount = if (adapter.hasHeaderLayout()) 1 else 0
        val viewType = holder.itemViewType
        adapter.getItemBinder(viewType)
        // The clicked item is read, but nothing else is done with it
        adapter.data[position - headerCount]
        // Returning false tells Android the long press was not consumed.
        return false
    }

}
