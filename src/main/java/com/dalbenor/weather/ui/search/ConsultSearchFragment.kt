/*
 * Shows consult search results in one RecyclerView through a ChannelAdapter that holds at most two
 * mixed items: an expert block of type 22 kept at the front and an answer block of type 23 kept
 * after it. initViews first registers a collector through consultSearchCoroutine on the fragment's
 * own SearchViewModel, then builds the adapter and its two section providers. Each result adds,
 * refills or removes the two blocks and switches between the result list, the loading view and the
 * no-data view. The hosting activity sets keyword, calls showLoadingState and starts a search on
 * viewModelLazy, and the results come back to that collector.
 */
package com.dalbenor.weather.ui.search

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.weather.databinding.FragmentConsultSearchBinding
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel
import com.dalbenor.weather.ui.tab1.ChannelAdapter
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.widget.BackTopButton
import app.search.consult.consultSearchCoroutine
import com.norsarel.libnetwork.model.AnswerModel
import com.norsarel.libnetwork.model.FarmExpert
import app.observable.ObservableArrayList
import ui.tab3.AnswerSectionItem
import ui.tab3.ExpertSectionItem
import app.listeners.dpToPx

class ConsultSearchFragment :
    BaseViewBindingFragment<FragmentConsultSearchBinding>() {
    /**
     * Each block model is null while its block is not in the adapter; once created, the same
     * instance is kept and only its list is refilled, so later results update it in place.
     */
    private var answerModel: MainTab1MixModel? = null
    private var expertModel: MainTab1MixModel? = null
    private var adapter: ChannelAdapter? = null
    private var consultHeader: ExpertSectionItem<MainTab1MixModel>? = null
    private var searchHeader: AnswerSectionItem<MainTab1MixModel>? = null

    /**
     * Scoped to this fragment; the activity launches searches on this same instance so that
     * results reach the collector registered in initViews.
     */
    val viewModelLazy by lazy {
        ViewModelProviders.of(this).get(SearchViewModel::class.java)
    }

    /**
     * Set by the activity before each search and shown as the title of the expert section header.
     */
    var keyword: String = ""

    override fun initViews(view: View) {
        viewModelLazy.launchUI { consultSearchCoroutine(viewModelLazy) {
            consultHeader?.title = keyword
            consultHeader?.type = it?.type ?: ""
            if (consultHeader != null) it?.value

            searchHeader?.title = it?.type ?: ""
            searchHeader?.type = it?.value ?: ""

            // Any non-null list counts as a result, even an empty one: with expert = [] and answer
            // = [] the list view is shown while both blocks are removed below.
            if (it != null && (it.expert != null || it.answer != null)) {
                binding.pullToRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.rlSearchResult.visibility = View.VISIBLE
                binding.rvLoading.rlLoading.visibility = View.GONE
                binding.rvNoData.rlNoData.visibility = View.GONE

                // Removal looks the model up with indexOf; -1 means it is not in the adapter, and
                // the list is cleared in either case before the field is reset.
                if (it.expert.isNullOrEmpty()) {
                    expertModel?.let { model ->
                        model.farmExperts?.let { farmExperts ->
                            adapter?.let { mixAdapter ->
                                mixAdapter.data.indexOf(model).let { index ->
                                    if (index != -1) mixAdapter.removeAt(index)
                                }
                            }
                            farmExperts.clear()
                        }
                    }
                    expertModel = null
                } else {
                    // The block is created only on the first non-empty expert result and inserted
                    // at index 0, so it stays above the answer block.
                    if (expertModel == null) {
                        MainTab1MixModel(22).also {
                            it.farmExperts = ObservableArrayList()
                            expertModel = it

                            adapter?.let { mixAdapter ->
                                mixAdapter.addData(0, it)
                            }
                        }
                    }

                    // setAll replaces the whole list rather than adding to it; the list is the
                    // ObservableArrayList made above. The !! cannot fail here because isNullOrEmpty
                    // returned false.
                    (expertModel?.farmExperts as ObservableArrayList<FarmExpert>?)?.setAll(it.expert!!)
                }

                if (it.answer.isNullOrEmpty()) {
                    answerModel?.let { model ->
                        model.answers?.let { answers ->
                            adapter?.let { mixAdapter ->
                                mixAdapter.data.indexOf(model).let { index ->
                                    if (index != -1) mixAdapter.removeAt(index)
                                }
                            }
                            answers.clear()
                        }
                    }
                    answerModel = null
                } else {
                    // The answer block is appended at the end; an expert block added later still
                    // goes to index 0, so the order stays experts then answers.
                    if (answerModel == null) {
                        MainTab1MixModel(23).also {
                            it.answers = ObservableArrayList()
                            answerModel = it

                            adapter?.addData(it)
                        }
                    }
                    (answerModel?.answers as ObservableArrayList<AnswerModel>?)?.setAll(it.answer!!)
                }
            } else {
                // Reached when the result is null or both lists are null.
                binding.rlSearchResult.visibility = View.GONE
                binding.rvLoading.rlLoading.visibility = View.GONE
                binding.rvNoData.rlNoData.visibility = View.VISIBLE
                binding.pullToRefreshLayout.finishLoadMore(100, true, false)
            }
        } }

        // Kept in fields so that the result collector can change their title and type on each
        // result.
        consultHeader = ExpertSectionItem(1)
        searchHeader = AnswerSectionItem(1)

        adapter = ChannelAdapter(arrayListOf()).also {
            it.addItemProvider(consultHeader!!)
            it.addItemProvider(searchHeader!!)
        }


        binding.rlSearchResult.adapter = adapter
        binding.rlSearchResult.addItemDecoration(SpacingDecoration())
        BackTopButton.executeBackTop(binding.rlSearchResult, binding.mBackTopButton)
        binding.pullToRefreshLayout.setEnableRefresh(false)
        binding.pullToRefreshLayout.setEnableLoadMore(true)

        // Stays in the loading state until the first result arrives.
        showLoadingState()
    }

    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // A holder with no adapter position gives -1, which never matches the last index, so
            // it gets the 12dp spacing.
            val position = (parent.getChildViewHolder(view)?.bindingAdapterPosition ?: -1)

            // With itemCount 2, position 0 gets 12dp below it and position 1, the last, gets 1dp.
            if (position != (adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = 12f.dpToPx()
            } else {
                outRect.bottom = 1f.dpToPx()
            }
        }
    }

    /**
     * Called by the activity before each new consult search, hiding both the list and the no-data
     * view.
     */
    fun showLoadingState() {
        binding.rlSearchResult.visibility = View.GONE
        binding.rvLoading.rlLoading.visibility = View.VISIBLE
        binding.rvNoData.rlNoData.visibility = View.GONE
    }
}
