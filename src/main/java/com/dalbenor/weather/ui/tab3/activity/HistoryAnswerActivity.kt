/*
 * Shows one expert's past answers as a list that pages forward. initViews reads the expert id from
 * the intent and builds the list on a ReactiveAdapter wrapping Tab3AnswerAdapter over
 * viewModel.answerState. It then registers an AnswerMoreObserver and requests page 1 through
 * HistoryAnswerCoroutine. Each load-more gesture requests the next page with the same expert id,
 * and the observer callback closes the load-more spinner according to the latest LoadState.
 * Tapping a row opens the consult detail page for that answer.
 */
package com.dalbenor.weather.ui.tab3.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.answer.Tab3AnswerAdapter
import com.norsarel.libnetwork.model.AnswerModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityHistoryAnswerBinding
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel
import com.dalbenor.weather.widget.BackTopButton
import app.consult.flow.HistoryAnswerCoroutine
import app.consult.flow.AnswerMoreObserver
import com.alibaba.android.arouter.launcher.ARouter
import app.network.LoadState

/**
 * 专家回答的历史
 */
@Route(path = "/act/tab3/expert/history/answer")
class HistoryAnswerActivity : BaseViewBindingActivity<ActivityHistoryAnswerBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: ConsultViewModel by lazy {
        ViewModelProvider(this).get(ConsultViewModel::class.java)
    }

    /**
     * The last state handed to the observer callback; the callback stores it here and reads it
     * straight back to choose how to finish loading.
     */
    var loadState: LoadState? = null

    /** 专家ID */
    var expertId: String = ""

    /**
     * Starts at 1 to match the first request in initViews; the load-more listener pre-increments
     * it, so the first gesture asks for page 2, the next for page 3, and so on.
     */
    private var currentPage = 1

    override fun initViews() {
        // A missing extra falls back to an empty string rather than null, so expertId is never
        // null when passed to the requests.
        expertId = intent.getStringExtra("expert_id") ?: ""
        headBar?.setTitle(getString(R.string.history_answer))
        val rvExpertAnswer = binding.rvExpertAnswer
        BackTopButton.executeBackTop(rvExpertAnswer, binding.mBackTopButton)
        rvExpertAnswer.layoutManager = LinearLayoutManager(this)
        rvExpertAnswer.addItemDecoration(HLineDivider())
        val adapter = ReactiveAdapter<AnswerModel>(Tab3AnswerAdapter(viewModel.answerState, true), this)
        adapter.itemClickListener = AnswerClickListener(adapter, this)
        rvExpertAnswer.adapter = adapter
        // Refresh is switched off and only load-more is on, so paging only moves forward from page
        // 1 and currentPage is never reset.
        binding.pullToRefreshLayout.setEnableRefresh(false)
        binding.pullToRefreshLayout.setEnableLoadMore(true)
        binding.pullToRefreshLayout.setOnLoadMoreListener {
            // Load more requests the page after the last one asked for, for the same expertId.
            val nextPage = ++currentPage
            viewModel.launchUI { HistoryAnswerCoroutine(nextPage, expertId, viewModel) }
        }
        viewModel.launchUI { AnswerMoreObserver(viewModel) { pageLoadState: LoadState? ->
            loadState = pageLoadState
            // Only a non-empty state that is also an error takes the no-more-data branch. Null,
            // empty and every other state call finishLoadMore(100).
            if (pageLoadState != null && !pageLoadState.isEmpty()) {
                if (loadState != null && loadState!!.isError()) {
                    // For example, a state that is neither null nor empty and reports an error
                    // stops further load-more gestures; a successful page instead ends the spinner
                    // after a 100 ms delay.
                    binding.pullToRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.pullToRefreshLayout.finishLoadMore(100)
                }
            } else {
                binding.pullToRefreshLayout.finishLoadMore(100)
            }
        } }
        // The first page is requested once here; later pages come only from the load-more
        // listener.
        viewModel.launchUI { HistoryAnswerCoroutine(1, expertId, viewModel) }
    }

    /**
     * Routes a tapped row to the consult detail route, passing the row's answer id as quesId.
     */
    class AnswerClickListener(
        private val adapter: ReactiveAdapter<AnswerModel>,
        private val activity: HistoryAnswerActivity
    ) : ReactiveAdapter.OnItemClickListener() {

        override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
            // Nothing happens when the adapter returns no item for the position.
            adapter.getItem(position)?.let {
                ARouter.getInstance().build("/act/tab3/consult/detail")
                    .withString("quesId", it.id)
                    .navigation(activity)
            }
        }
    }
}
