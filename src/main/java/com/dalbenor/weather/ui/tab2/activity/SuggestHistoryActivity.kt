/*
 * Lists the farm work suggestion history and opens the detail screen on any tap. initViews adds
 * eleven fixed sentences to the view model's keywordState and hands that list to a ReactiveAdapter
 * through HistoryDelegate. It then sets a click listener that starts SuggestHistoryInfoActivity
 * with no extras, so every row leads to the same screen.
 */
package com.dalbenor.weather.ui.tab2.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.databinding.ActivitySuggestHistoryBinding
import com.dalbenor.weather.ui.tab2.viewmodel.HistoryViewModel
import com.dalbenor.weather.ui.tab2.delegate.HistoryDelegate

/**
 *@Description 历史农事建议
 */
class SuggestHistoryActivity : BaseViewBindingActivity<ActivitySuggestHistoryBinding>() {

    /**
     * Created on first use and scoped to this activity, so the view model and its keywordState
     * outlive configuration changes.
     */
    private val viewModelLazy: Lazy<HistoryViewModel> = lazy {
        ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun initViews() {
        headBar?.setTitle("农事建议历史数据")

        val value: HistoryViewModel = viewModelLazy.value
        // 0..10 is inclusive, which gives eleven entries numbered 0 to 10.
        for (i in 0..10) {
            value.keywordState.add("柑橘处于果实膨大期，需水较多，$i")
        }
        binding.rvHistory.adapter = ReactiveAdapter(HistoryDelegate(value.keywordState), this)

        // The cast gets back the adapter set just above, so its itemClickListener can be reached.
        val adapter =
            binding.rvHistory.adapter as ReactiveAdapter<*>
        adapter.itemClickListener = object : ReactiveAdapter.OnItemClickListener() {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                super.onItemClick(view, holder, position)
                val intent = Intent(this@SuggestHistoryActivity,SuggestHistoryInfoActivity::class.java)
                startActivity(intent)
            }
        }

    }

}
