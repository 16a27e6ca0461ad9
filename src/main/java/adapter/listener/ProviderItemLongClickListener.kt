/*
 * Long-click handler for a whole provider-based row; it finds the data index the same way as the
 * provider click handler and returns false on every path, leaving the long press unconsumed.
 */
package adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderItemLongClickListener<T>(
    private val adapter: BaseProviderMultiAdapter<T>,
    private val holder: BaseViewHolder,
    private val listener: BaseItemProvider<T>
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return false
        // For example, with a header, adapter position 1 is the first data item, index 0.
        val headerCount = if (adapter.hasHeaderLayout()) 1 else 0
        // The clicked item is read, but nothing else is done with it
        adapter.data[position - headerCount]
        return false
    }

}
