/*
 * Shows a question list in a paged RecyclerView that supports load-more only. Rows come from
 * Tab3AnswerAdapter wrapped in ReactiveAdapter, both reading viewModel.answerState, and
 * AnswerClickHandler handles taps over that same state. Pages are requested with
 * QuestionListRequest through viewModel.launchUI. ObserveQuestionPage delivers a LoadState for
 * each page, and that state decides the empty view and how the load-more footer finishes.
 */
package com.dalbenor.weather.ui.my.fragment

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.databinding.FragmentTabHistoryBinding
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.dalbenor.weather.widget.BackTopButton
import app.network.LoadState
import app.answer.Tab3AnswerAdapter
import app.mycenter.observer.ObserveQuestionPage
import app.mycenter.observer.QuestionListRequest
import ui.tab3.AnswerClickHandler

class MyConsultFragment : BaseViewBindingFragment<FragmentTabHistoryBinding>() {

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), not shared with the activity.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(MyCenterViewModel::class.java)
    }
    private var loadState: LoadState? = null
    /**
     * Last requested page. It is reset to 1 on resume and pre-incremented before each load-more
     * request, so the first load-more after a resume asks for page 2.
     */
    private var currentPage = 1

    override fun initViews(view: View) {
        binding.apply {
            BackTopButton.executeBackTop(rlTabCourse, mBackTopButton)
            rlTabCourse.layoutManager = LinearLayoutManager(requireContext())
            rlTabCourse.addItemDecoration(HLineDivider())
            rlTabCourse.adapter =
                ReactiveAdapter(Tab3AnswerAdapter(viewModel.answerState, false), this@MyConsultFragment)
                    .also { it.itemClickListener = AnswerClickHandler(viewModel.answerState) }
            // Pull-down refresh is off. Load-more is the only gesture, and it requests the page
            // after the last one.
            pullToRefreshLayout.setEnableRefresh(false)
            pullToRefreshLayout.setEnableLoadMore(true)
            pullToRefreshLayout.setOnLoadMoreListener {
                viewModel.launchUI(QuestionListRequest(++currentPage, viewModel))
            }
        }
        // The page observer is set up once per view creation, after the list and footer are
        // configured.
        viewModel.launchUI {
            ObserveQuestionPage(viewModel) {
            loadState = it
            // Shows the empty view only when the page is empty and its state is not 2. An empty
            // page whose state is 2 falls to the else branch, which hides the empty view and
            // finishes load-more.
            if ((loadState?.state ?: 0) != 2 && loadState?.isEmpty() == true) {
                binding.vEmpty.rlNoData.setVisibility(View.VISIBLE)
                binding.pullToRefreshLayout.finishLoadMore(100, true, false)
            } else {
                binding.vEmpty.rlNoData.setVisibility(View.GONE)
                // An error state ends load-more with no more data, which stops further load-more
                // gestures. Otherwise finishLoadMore(100, true, false) closes the footer after 100
                // ms as a success, with more data still allowed.
                if (loadState?.isError() == true) {
                    binding.pullToRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.pullToRefreshLayout.finishLoadMore(100, true, false)
                }
            }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Each resume requests page 1 again; load-more goes on from there.
        currentPage = 1
        viewModel.launchUI(QuestionListRequest(currentPage, viewModel))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
