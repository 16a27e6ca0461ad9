/*
 * Forwards a click on a child view of a provider-based row to the item provider registered for
 * that row's view type, passing the holder, the clicked view, the row's item and its data index.
 */
package adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderChildClickListener<T>(
    private val adapter: BaseProviderMultiAdapter<T>,
    private val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val headerCount = if (adapter.hasHeaderLayout()) 1 else 0
        // With a header, adapter position 4 reads adapter.data[3], and the same index 3 is later
        // passed to onChildClick.
        val data = adapter.data[position - headerCount]
        val viewType = holder.itemViewType
        val binder = adapter.B().get(viewType) as BaseItemProvider<T>
        // onChildClick receives the data index, not the adapter position, so the header offset is
        // already removed.
        binder.onChildClick(holder, view, data, position - headerCount)
    }
}
