/*
 * Shows a paged list of followed experts held in experts, which the adapter reads directly. Every
 * load goes through load, which records requestedPage before asking Tab3ViewModel. The list
 * observer clears rows for page 1 and appends for any other page, and the page-state observer ends
 * the refresh and load-more indicators and sets nextPage. A third stream, the adapter's
 * follow-state updates, flips the matching row in place; its subscription is kept in followStates
 * and disposed in onDestroyView.
 */
package com.dalbenor.weather.ui.tab3.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.ImChatManager
import app.tab3.coroutines.ObserveMyAttentionPageJob
import app.tab3.coroutines.ObserveMyAttentionRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentMyAttentionBinding
import com.dalbenor.weather.ui.tab3.adapter.MyAttentionAdapter
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.dalbenor.weather.widget.BackTopButton
import com.norsarel.libnetwork.model.FarmExpert
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 我的关注: the experts I follow, page by page (ExpertApi.myAttention). A row opens the expert, its
 * consult button the chat, and its follow button (ClickDispatcher case 4) unfollows or follows
 * again; the row follows the result.
 */
class MyAttentionFragment : BaseViewBindingFragment<FragmentMyAttentionBinding>() {

    /**
     * Scoped to this fragment, so the loaders and observers below share one instance.
     */
    private val viewModel by lazy { ViewModelProvider(this)[Tab3ViewModel::class.java] }

    /**
     * The list passed to the adapter itself; every change here must be followed by a notify call.
     */
    private val experts = ArrayList<FarmExpert>()
    private var adapter: MyAttentionAdapter? = null

    /** The page last asked for; its rows replace the list when it is 1. */
    private var requestedPage = 1

    /** The page the next load-more asks for. */
    private var nextPage = 1

    /**
     * Kept so the follow-state subscription can be disposed with the view.
     */
    private var followStates: Disposable? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews(view: View) {
        BackTopButton.executeBackTop(binding.rlMyAttention, binding.mBackTopButton)
        binding.rlMyAttention.layoutManager = LinearLayoutManager(requireContext())
        binding.rlMyAttention.addItemDecoration(HLineDivider())
        val attentionAdapter = MyAttentionAdapter(experts) { v, item -> onExpertClick(v, item) }
        adapter = attentionAdapter
        binding.rlMyAttention.adapter = attentionAdapter
        // Pull down always starts over from page 1; pull up asks for nextPage.
        binding.pullToRefreshLayout.setOnRefreshListener { load(1) }
        binding.pullToRefreshLayout.setOnLoadMoreListener { load(nextPage) }

        viewModel.launchUI {
            // requestedPage was set by load before the request, so page 1 replaces the rows and
            // later pages append; a null list adds nothing, and the empty view shows whenever no
            // rows remain.
            ObserveMyAttentionRequest(viewModel) { list ->
                if (requestedPage == 1) experts.clear()
                list?.let { experts.addAll(it) }
                attentionAdapter.notifyDataSetChanged()
                binding.rvNoData.rlNoData.visibility = if (experts.isEmpty()) View.VISIBLE else View.GONE
            }()
        }
        viewModel.launchUI {
            ObserveMyAttentionPageJob(viewModel) { state ->
                if (state.isLoading()) return@ObserveMyAttentionPageJob
                binding.pullToRefreshLayout.finishRefresh()
                // For state 3, nextPage comes from state.code, or requestedPage + 1 when code is
                // null (requestedPage 2 gives 3).
                if (state.state == 3) {
                    // A loaded page reports the next page number as its code.
                    nextPage = state.code ?: (requestedPage + 1)
                    binding.pullToRefreshLayout.finishLoadMore()
                } else if (state.isEmpty() || state.isError()) {
                    // An empty or failed page stops further load-more.
                    binding.pullToRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.pullToRefreshLayout.finishLoadMore()
                }
            }.run()
        }
        // A follow or unfollow sent from a row flips that row once the server has taken it.
        followStates = attentionAdapter.mainViewModel?.observeFollowState()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { state ->
                if (!state.isOk()) return@subscribe
                // The row is found by comparing its id with state.extra; if the list was reloaded
                // and the expert is gone, the update is dropped.
                val index = experts.indexOfFirst { it.id == state.extra }
                if (index < 0) return@subscribe
                val expert = experts[index]
                // Toggles between 0 and 1; any value other than 0 becomes 0.
                expert.fansStatus = if (expert.fansStatus == 0) 1 else 0
                attentionAdapter.notifyItemChanged(index)
            }
        // The first page is requested only after all observers are set up.
        load(1)
    }

    /**
     * Recording the page first is what lets the list observer tell a refresh from an append.
     */
    private fun load(page: Int) {
        requestedPage = page
        viewModel.loadMyAttention(page)
    }

    private fun onExpertClick(view: View, item: FarmExpert) {
        // Clicks from any other view id do nothing here.
        when (view.id) {
            R.id.ctlConsult -> ImChatManager.getInstance().startChatAfterLogin(item.id, item.name)
            R.id.ctlExpert -> ARouter.getInstance().build("/act/tab3/expert/detail")
                .withString("expert_id", item.id)
                .navigation(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the follow-state updates, which change experts and notify the adapter.
        followStates?.dispose()
    }
}
