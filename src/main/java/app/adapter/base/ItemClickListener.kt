/*
 * Forwards a row click, with its holder and current adapter position, to the adapter's item click
 * listener, throwing if none is set.
 */
package app.adapter.base

import android.view.View
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.android.arch.adapter.UnbindableVH

class ItemClickListener constructor(
    val adapter: ReactiveAdapter<*>,
    val holder: UnbindableVH<*>
) : View.OnClickListener {

    override fun onClick(view: android.view.View) {
        adapter.itemClickListener!!.onItemClick(view, holder, holder.adapterPosition)
    }
}
