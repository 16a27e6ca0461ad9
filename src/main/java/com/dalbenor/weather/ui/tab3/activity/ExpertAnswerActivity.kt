/*
 * Lists expert answers page by page: initViews requests page 1, and each load-more pull asks for
 * the next page. Requests and results go through Tab3ViewModel, whose answerState also feeds the
 * list adapter and its click handler. The observed LoadState drives the empty view and the
 * load-more footer.
 */
package com.dalbenor.weather.ui.tab3.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.answer.Tab3AnswerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.databinding.ActivityExpertAnswerBinding
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.dalbenor.weather.widget.BackTopButton
import app.network.LoadState
import ui.tab3.AnswerClickHandler

@Route(path = "/act/tab3/expert/answer")
class ExpertAnswerActivity : BaseViewBindingActivity<ActivityExpertAnswerBinding>() {
    /**
     * Overwritten from the intent in initViews, so a missing extra leaves null, not this default.
     */
    private var type: String? = "other"
    private var value: String? = ""
    private val viewModel: Tab3ViewModel by lazy {
        ViewModelProvider(this).get(Tab3ViewModel::class.java)
    }

    private var from: String? = ""
    private var loadState: LoadState? = null
    /**
     * Number of the last page requested; it starts at 1 to match the first call and grows by one
     * per pull.
     */
    private var page = 1
    override fun initViews() {
        type = intent.getStringExtra("type")
        value = intent.getStringExtra("value")
        value = intent.getStringExtra("value")
        from = intent.getStringExtra("from")
        // Only the exact string "0" gives the first title; any other value or a missing extra
        // gives the second.
        if (from == "0") {
            headBar?.setTitle("精华问答")
        } else {
            headBar?.setTitle("历史问答")
        }
        BackTopButton.executeBackTop(binding.rvExpertAnswer, binding.mBackTopButton)
        binding.rvExpertAnswer.layoutManager = LinearLayoutManager(self)
        binding.rvExpertAnswer.addItemDecoration(HLineDivider())
        viewModel.fillSeedlingAnswers()
        binding.rvExpertAnswer.adapter =
            ReactiveAdapter(Tab3AnswerAdapter(viewModel.answerState, true), this)
                .also { it.itemClickListener = AnswerClickHandler(viewModel.answerState) }


        // Only loading more is enabled, so page 1 is fetched just once.
        binding.pullToRefreshLayout.setEnableRefresh(false)
        binding.pullToRefreshLayout.setEnableLoadMore(true)
        // Pulling loads the next page with the same from, type and value as the first request below.
        binding.pullToRefreshLayout.setOnLoadMoreListener {
            page++
            viewModel.loadCreamQuesMore(
                page,
                from,
                type,
                value
            )
        }
        viewModel.observeCreamQuesMore {
            loadState = it
            // In the empty state the content card is hidden, the no-data view is shown, and the
            // footer closes after 100 ms.
            if (loadState != null && loadState!!.isEmpty()) {
                binding.cvChannel.visibility = View.GONE
                binding.rvNoData.rlNoData.visibility = View.VISIBLE
                binding.pullToRefreshLayout.finishLoadMore(100)
            } else {
                binding.cvChannel.visibility = View.VISIBLE
                binding.rvNoData.rlNoData.visibility = View.GONE
                if (loadState != null && loadState!!.isError()) {
                    // An error result marks the list as having no more data, so further pulls stop
                    // asking for pages.
                    binding.pullToRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.pullToRefreshLayout.finishLoadMore(100)
                }
            }
        }

        viewModel.loadCreamQuesMore(
            1,
            from,
            type,
            value
        )

    }
}
