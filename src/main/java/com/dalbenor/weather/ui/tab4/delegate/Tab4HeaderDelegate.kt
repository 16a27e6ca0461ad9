/*
 * Renders the tab's header row from a list of TabItem lists, giving each inner list its own nested
 * RecyclerView. Tab4VH.bind reads positions 0, 1 and 2 and pairs each with one of three factories,
 * each wrapped in a ReactiveAdapter. Those factories inflate their own item layouts. Their view
 * holders copy a TabItem's title, and for the first two its icon, into the views.
 */
package com.dalbenor.weather.ui.tab4.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.base.DataListItemFactory
import app.adapter.base.ItemFactory
import app.observable.ChangeObservableList
import app.observable.ObservableArrayList
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.R
import model.TabItem

class Tab4HeaderDelegate constructor(data: ChangeObservableList<ObservableArrayList<TabItem>>) :
    ItemFactory<ChangeObservableList<ObservableArrayList<TabItem>>>(data) {
    override fun layoutResId(): Int {
        return R.layout.layout_tab4_header
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutRes: Int
    ): UnbindableVH<ChangeObservableList<ObservableArrayList<TabItem>>> {
        // Inflates with attachToRoot false so that the RecyclerView attaches the view itself.
        return Tab4VH(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    inner class Tab4VH constructor(val rootView: View) :
        UnbindableVH<ChangeObservableList<ObservableArrayList<TabItem>>>(rootView) {


        private val cache = mutableMapOf<Int, View>()
        /**
         * Each call builds fresh adapters, so rebinding replaces what the nested lists show rather
         * than adding to it. Positions are fixed: 0 feeds the options row, 1 the function row and
         * 2 the dynamic list, and a null element leaves its list untouched.
         */
        override fun bind(data: ChangeObservableList<ObservableArrayList<TabItem>>) {
            data[0]?.let { opts ->
                (context as FragmentActivity).let { activity ->
                    rootView.findViewById<RecyclerView>(R.id.mRvOpts).apply {
                        adapter = ReactiveAdapter<TabItem>(OptsAdapter(opts), activity)
                        (layoutManager as LinearLayoutManager).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                    }
                }
            }

            data[1]?.let { fun_ ->
                (context as LifecycleOwner).let { owner ->
                    rootView.findViewById<RecyclerView>(R.id.mRvFunction).apply {
                        adapter = ReactiveAdapter<TabItem>(FunAdapter(fun_), owner)
                        (layoutManager as LinearLayoutManager).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                    }
                }
            }

            data[2]?.let { dynamic ->
                (context as LifecycleOwner).let { owner ->
                    rootView.findViewById<RecyclerView>(R.id.mRvDynamic).apply {
                        // No layout manager change is made here, so this list keeps the
                        // orientation its layout declares.
                        adapter = ReactiveAdapter<TabItem>(DynamicAdapter(dynamic), owner)
                    }
                }
            }
        }
    }


    /**
     * Same shape as FunAdapter and DynamicAdapter: one data list, one item layout and one view
     * holder type.
     */
    inner class OptsAdapter constructor(tabs: ChangeObservableList<TabItem>) : DataListItemFactory<TabItem>(tabs){
        override fun layoutResId(): Int {
            return R.layout.item_tab4_opts
        }

        override fun createViewHolder(
            parent: ViewGroup,
            layoutRes: Int
        ): UnbindableVH<TabItem> {
            return ItemVH(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
        }
    }

    inner class ItemVH constructor(val rootView: View):UnbindableVH<TabItem>(rootView){
        override fun bind(data: TabItem) {
            // Title and icon come straight from the TabItem; iconRes is used as a drawable
            // resource id, which is what the fragment passes.
            rootView.findViewById<TDTextView>(R.id.tv_opts_title).text = data.title
            rootView.findViewById<ImageView>(R.id.iv_tab4_opts).setImageResource(data.iconRes)
        }
    }

    inner class FunAdapter constructor(tabs: ChangeObservableList<TabItem>) : DataListItemFactory<TabItem>(tabs){
        override fun layoutResId(): Int {
            return R.layout.item_tab4_fun
        }

        override fun createViewHolder(
            parent: ViewGroup,
            layoutRes: Int
        ): UnbindableVH<TabItem> {
            return ItemFunVH(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
        }
    }

    inner class ItemFunVH constructor(val rootView: View):UnbindableVH<TabItem>(rootView) {
        override fun bind(data: TabItem) {
            rootView.findViewById<TDTextView>(R.id.tv_fun_title).text = data.title
            rootView.findViewById<ImageView>(R.id.iv_tab4_fun).setImageResource(data.iconRes)
        }

    }

    inner class DynamicAdapter constructor(tabs: ChangeObservableList<TabItem>) : DataListItemFactory<TabItem>(tabs){
        override fun layoutResId(): Int {
            return R.layout.item_tab4_dynamic
        }

        override fun createViewHolder(
            parent: ViewGroup,
            layoutRes: Int
        ): UnbindableVH<TabItem> {
            return ItemDynamicVH(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))        }
    }

    inner class ItemDynamicVH constructor(val rootView: View):UnbindableVH<TabItem>(rootView) {
        override fun bind(data: TabItem) {
            // Only the title is shown; the icon that each dynamic TabItem carries is not read
            // here.
            rootView.findViewById<TDTextView>(R.id.tv_tab4_name).text = data.title
        }
    }
}
