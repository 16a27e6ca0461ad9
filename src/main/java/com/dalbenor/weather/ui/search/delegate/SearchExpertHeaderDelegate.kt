/*
 * Supplies a header row built on an empty-string item. Its holder only sets a click listener that
 * does nothing, so taps on the header have no effect.
 */
package com.dalbenor.weather.ui.search.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdatia.android.arch.adapter.ItemDelegate
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.dalbenor.weather.R
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.SearchExpertHeaderBinding

class SearchExpertHeaderDelegate :
    ItemDelegate<String>(
        ""
    ) {
    private val layoutRes = R.layout.search_expert_header
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * The layoutRes argument chooses what is inflated, not the field. The view is created without
     * a parent and wrapped in the binding-backed holder.
     */
    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): UnbindableVH<String> {
        return VH(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )
    }



    private inner class VH(root: View) :
        TDUnbindableVH<SearchExpertHeaderBinding, String>(
            root
        ) {
        override fun onBind(t: String) {
            super.onBind(t)
            // Consumes clicks on the header without further action
            itemView.setOnClickListener {
            }
        }
    }

}
