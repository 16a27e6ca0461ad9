/*
 * Lists question-and-answer items with load-more paging, an empty view and a back-to-top button.
 * initViews binds the list to the view model's answerResult through a reactive adapter and starts
 * a job that reports page load state. It then asks for page 1, and each load-more asks for the
 * next page. The state callback chooses between the empty view and the list and decides how
 * load-more ends.
 */
package com.dalbenor.weather.ui.my.fragment

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.answer.Tab3AnswerAdapter
import app.network.LoadState
import app.tab3.coroutines.ObserveQuestionMorePageStatusJob
import app.tab3.coroutines.QuestionAskListLoader
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentMyQuickBinding
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.dalbenor.weather.widget.BackTopButton
import ui.tab3.AnswerClickHandler

class MyQuickAskFragment:BaseViewBindingFragment<FragmentMyQuickBinding>() {

    /**
     * A per-view cache that is emptied both by clearViewCache and when the view is destroyed.
     */
    private val cache = mutableMapOf<Any, Any>()

    override fun clearViewCache() {
        cache.clear()
    }

    private var pageState: LoadState? = null

    /**
     * The page number last requested. A load-more increments it before passing it on, so the first
     * load-more asks for page 2.
     */
    private var currentPage = 1

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so it survives view
     * recreation but not the fragment itself.
     */
    private val viewModelLazy = lazy {
        ViewModelProviders.of(this).get(Tab3ViewModel::class.java)
    }

    private val viewModel: Tab3ViewModel by viewModelLazy

    override fun initViews(view: View) {
        BackTopButton.executeBackTop(binding.rlTabCourse, binding.mBackTopButton)
        binding.rlTabCourse.layoutManager = LinearLayoutManager(requireContext())
        binding.rlTabCourse.addItemDecoration(HLineDivider())
        viewModel.fillSeedlingAnswers()
        // The adapter and the click handler are both given the same answerResult list as their
        // source.
        binding.rlTabCourse.adapter = ReactiveAdapter(
            Tab3AnswerAdapter(viewModel.answerResult, true, true, viewModel),
            this
        ).also { it.itemClickListener = AnswerClickHandler(viewModel.answerResult) }
        binding.pullToRefreshLayout.setEnableRefresh(false)
        binding.pullToRefreshLayout.setEnableLoadMore(true)
        //下拉刷新
        binding.pullToRefreshLayout.setOnLoadMoreListener { viewModel.launchUI(QuestionAskListLoader(++currentPage, viewModel)) }
        viewModel.launchUI(
            ObserveQuestionMorePageStatusJob(viewModel) { pageState = it
                // A null state makes isEmpty() == true false, so it falls to the else branch and
                // finishes normally. Only an empty result whose state is not 2 shows the white
                // empty view.
                when {
                    it?.state != 2
                            && it?.isEmpty() == true -> {

                        binding.vEmpty.rlNoData.visibility = View.VISIBLE
                        binding.vEmpty.rlNoData.setBackgroundColor(resources.getColor(R.color.white))
                        binding.pullToRefreshLayout.finishLoadMore(100, true, false)
                    }
                    else -> {
                        binding.vEmpty.rlNoData.visibility = View.GONE
                        // An error ends load-more by marking the list as having no more data,
                        // instead of finishing it normally.
                        if(pageState?.isError() == true) {
                            binding.pullToRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.pullToRefreshLayout.finishLoadMore(100, true, false)
                        }
                    }
                }
            })
        // This initial load requests page 1; each load-more requests the page after the last one.
        currentPage = 1
        viewModel.launchUI(QuestionAskListLoader(currentPage, viewModel))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    companion object

}
