/*
 * Handles a click on a whole provider-based row: after skipping holders without an adapter
 * position, it turns the adapter position into a data index by removing the header offset of 0 or
 * 1.
 */
package adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderItemClickListener<T>(
    private val adapter: BaseProviderMultiAdapter<T>,
    private val holder: BaseViewHolder,
    private val listener: BaseItemProvider<T>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = holder.adapterPosition
        // Stops before any data access when the holder is unbound.
        if (position == RecyclerView.NO_POSITION) return
        val headerCount = if (adapter.hasHeaderLayout()) 1 else 0
        // The clicked item is read, but nothing else is done with it
        adapter.data[position - headerCount]
    }

}
