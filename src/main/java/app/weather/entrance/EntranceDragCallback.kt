/*
 * Reorders and removes quick-entrance rows in response to list touch gestures, applying each
 * change to the fragment adapter's data and then notifying that adapter so the rows animate.
 */
package app.weather.entrance

import androidx.recyclerview.widget.RecyclerView
import com.dalbenor.weather.ui.tab1.quickEntrance.OnItemTouchCallbackListener
import com.norsarel.libnetwork.model.QuickEntranceBean
import com.dalbenor.weather.ui.tab1.QuickEntranceSetFragment
import java.util.Collections

/**
 * Handles drag & drop / swipe interactions on the quick entrance list.
 */
class EntranceDragCallback(
    private val fragment: QuickEntranceSetFragment,
    private val items: ArrayList<QuickEntranceBean>,
) : OnItemTouchCallbackListener {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        // Adjacent swaps walk the dragged item one slot at a time, so every item in between shifts
        // by one; moving from 1 to 4 swaps (1,2), (2,3), (3,4).
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(fragment.mMyAdapter.data, i, i + 1)
            }
        } else {
            // Dragging upward walks the other way: moving from 4 to 1 swaps (4,3), (3,2), (2,1).
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(fragment.mMyAdapter.data, i, i - 1)
            }
        }
        fragment.mMyAdapter.notifyItemMoved(
            viewHolder.bindingAdapterPosition,
            target.bindingAdapterPosition,
        )
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        items.removeAt(viewHolder.bindingAdapterPosition)
        // The position read here still names the removed row, because the adapter has not yet been
        // told of the removal.
        fragment.mMyAdapter.notifyItemRemoved(viewHolder.bindingAdapterPosition)
    }
}
