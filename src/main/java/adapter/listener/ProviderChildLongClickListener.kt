/*
 * Forwards a long click on a child view of a provider-based row to that row's item provider and
 * returns the provider's answer, so the provider decides whether the long press is consumed.
 */
package adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderChildLongClickListener<T>(
    private val adapter: BaseProviderMultiAdapter<T>,
    private val holder: BaseViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val position = holder.adapterPosition
        // An unbound holder leaves the long press unconsumed without reaching any provider.
        if (position == RecyclerView.NO_POSITION) return false
        val headerCount = if (adapter.hasHeaderLayout()) 1 else 0
        val data = adapter.data[position - headerCount]
        val viewType = holder.itemViewType
        val binder = adapter.B().get(viewType) as BaseItemProvider<T>
        return binder.onChildLongClick(holder, view, data, position - headerCount)
    }
}
