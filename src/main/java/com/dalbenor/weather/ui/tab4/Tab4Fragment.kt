/*
 * Builds a screen whose RecyclerView shows one header row followed by rows of title strings,
 * joining two ReactiveAdapters with a ConcatAdapter. Both adapters read lists held by the view
 * model. initViews wires the adapters first. It then calls setupData, which fills those lists with
 * fixed entries only while the section list is still empty.
 */
package com.dalbenor.weather.ui.tab4

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import app.adapter.base.DataListItemFactory
import app.observable.ChangeObservableList
import app.observable.ObservableArrayList
import androidx.lifecycle.ViewModelProviders
import com.dalbenor.weather.ui.tab4.delegate.HomeTab4Delegate
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentTab4Binding
import com.dalbenor.weather.ui.tab4.delegate.Tab4HeaderDelegate
import model.TabItem
import com.dalbenor.weather.ui.tab4.viewmodel.HomeTab4Model

class Tab4Fragment : BaseViewBindingFragment<FragmentTab4Binding>() {

    /**
     * Scoped to this fragment through ViewModelProviders, so the same instance and its lists come
     * back when initViews runs again for a rebuilt view.
     */
    val viewModel by lazy { ViewModelProviders.of(this).get(HomeTab4Model::class.java) }

    private lateinit var mAdapter : ReactiveAdapter<String>
    override fun initViews(view: View) {
        mAdapter = ReactiveAdapter<String>(HomeTab4Delegate(viewModel.titles), this)

        val mRV = binding.mRv
        val header = Tab4HeaderDelegate(viewModel.sections)
        // The header is the single row of its own adapter, placed before the titles.
        val headerRows = ObservableArrayList<ChangeObservableList<ObservableArrayList<TabItem>>>()
        headerRows.add(header.data)
        // Wraps the header delegate so its layout and view holder serve a one-element list. That
        // element is the sections list itself, so the header's bind receives all three sections at
        // once.
        val headerAdapter = ReactiveAdapter(object : DataListItemFactory<ChangeObservableList<ObservableArrayList<TabItem>>>(headerRows) {
            override fun layoutResId(): Int = header.layoutResId()
            override fun createViewHolder(parent: ViewGroup, layoutResId: Int) = header.createViewHolder(parent, layoutResId)
        }, this)
        // The header adapter goes first, so its row stays above every title row.
        mRV.adapter = ConcatAdapter(headerAdapter, mAdapter)
        // The adapter and header already hold viewModel.titles and viewModel.sections, which are
        // empty here on first creation. setupData fills those same lists afterwards.
        setupData()
    }

    /**
     * Adds fixed entries to the view model's lists once; later calls leave the filled lists as they are.
     */
    private fun setupData() {
        // Only sections is checked. On a rebuilt view the view model already holds every list, and
        // adding again would duplicate each entry.
        if (viewModel.sections.isNotEmpty()) return
        viewModel.apply {
            titles.add("油菜籽")
            titles.add("湖南常德石门县蜜桔")
            titles.add("朝天椒  干辣椒品质保证保干不烂无坏果")
            titles.add("苹果")

            opts.add(TabItem(R.drawable.icon_tab4_daogu,"稻谷"))
            opts.add(TabItem(R.drawable.icon_tab4_youcai,"油菜籽"))
            opts.add(TabItem(R.drawable.icon_tab4_ganju,"柑橘"))
            opts.add(TabItem(R.drawable.icon_tab4_shucai,"蔬菜"))
            opts.add(TabItem(R.drawable.icon_tab4_xianzao,"鲜枣"))
            opts.add(TabItem(R.drawable.icon_tab4_luobo,"萝卜"))

            funs.add(TabItem(R.drawable.icon_tab4_nongji,"农机作业"))
            funs.add(TabItem(R.drawable.icon_tab4_nongzi,"农资"))
            funs.add(TabItem(R.drawable.icon_tab4_nongshe,"农业设备"))
            funs.add(TabItem(R.drawable.icon_tab4_laowu,"劳务市场"))

            dynamics.add(TabItem(R.drawable.icon_tab4_nongji,"松树菌"))
            dynamics.add(TabItem(R.drawable.icon_tab4_nongzi,"鹿茸菇"))
            dynamics.add(TabItem(R.drawable.icon_tab4_nongshe,"球盖菇"))
            dynamics.add(TabItem(R.drawable.icon_tab4_laowu,"松乳菇"))

            // This order sets the index the header reads: opts is 0, funs is 1 and dynamics is 2.
            sections.add(opts)
            sections.add(funs)
            sections.add(dynamics)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
