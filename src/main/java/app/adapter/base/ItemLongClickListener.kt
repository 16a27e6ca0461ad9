package app.adapter.base

import android.view.View
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.android.arch.adapter.UnbindableVH

class ItemLongClickListener(val adapter: ReactiveAdapter<*>, val holder: UnbindableVH<*>) :
        View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // Throws when no item click listener is set, even though it is never called.
        adapter.itemClickListener!!
        // The listener's long-click callback does nothing and never consumes the event
        holder.adapterPosition
        // Not consuming the long press lets a plain click also fire on release.
        return false
    }
}
