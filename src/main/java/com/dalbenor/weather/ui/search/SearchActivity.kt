/*
 * Runs a search screen in one of two modes chosen by the "search_type" intent extra: page 1 is
 * consult search and any other value is general search. Until a search runs, a middle area shows
 * hot words and a history list. A search hides that area and shows the result container, holding
 * either a reused ConsultSearchFragment or a new SearchResultFragment. Coroutines on the view
 * model fill the hot and history lists and react to history being cleared. Back first removes the
 * result fragment and returns to the middle area; only a second back leaves the screen.
 */
package com.dalbenor.weather.ui.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsarel.libnetwork.model.SearchModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.base.BaseDataBindingActivity
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivitySearchBinding
import com.dalbenor.weather.ui.search.model.SearchParams
import com.dalbenor.weather.ui.search.view.SearchView
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel
import com.zhy.view.flowlayout.TagFlowLayout
import app.search.consult.observeDelSearchCoroutine
import app.search.consult.observeSearch
import app.search.consult.searchClick
import app.search.consult.searchConsultCoroutine
import ui.search.SearchHistoryAdapter
import com.dalbenor.weather.ui.search.delegate.HotSearchDelegate
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.base.UserManager

@Route(path = "/act/tab1/search")
class  SearchActivity : BaseDataBindingActivity<SearchViewModel, ActivitySearchBinding>() {

    /**
     * Assigned in initView; the null-safe calls let refreshHistoryView run before that.
     */
    private var historyLayout: TagFlowLayout? = null
    private var historyAdapter: SearchHistoryAdapter? = null
    private var searchModel: SearchModel? = null
    private var resultFragment: BaseViewBindingFragment<*>? = null
    /**
     * Read by click position in the hot search list, so its order has to match the order of the
     * hot list from the view model.
     */
    private val hotWords = ArrayList<String>()
    /**
     * Shared with SearchHistoryAdapter, which reads this same list, so a change here followed by
     * notifyDataChanged redraws the history tags.
     */
    private val historyWords = ArrayList<String>()
    private val searchParams = SearchParams()

    override fun initListeners() {
        dataBinding.searchView.setSearchListener(object : SearchView.Listener {
            // fromInput is true because the text is already in the search box.
            override fun onSearch(keyword: String) {
                doSearch(keyword, true)
            }

            override fun onTextCleared() {

            }

            override fun onBackClick() {
                onBackPressed()
            }

            override fun onRightButtonClick() {
                onBackPressed()
            }
        })

        dataBinding.ivClearHistory.setOnClickListener {
            // Only sends the request; the local list is emptied when observeDelSearchCoroutine
            // reports the deletion.
            viewModel.clearSearchHistory()
        }

        dataBinding.rvHotSearch.adapter = ReactiveAdapter(HotSearchDelegate(viewModel.queryEvent), this)
        (dataBinding.rvHotSearch.adapter as ReactiveAdapter<*>).itemClickListener = object : ReactiveAdapter.OnItemClickListener() {
            override fun onItemClick(v: View, holder: RecyclerView.ViewHolder, position: Int) {
                super.onItemClick(v, holder, position)
                val word = hotWords[position]
                if (word != null) {
                    doSearch(word)
                }
            }
        }

        // Each emission replaces hotWords and adds the history words not already held.
        viewModel.launchUI { viewModel.observeSearch {
            LogUtils.d(it)
            searchModel = it
            hotWords.clear()
            if (searchModel?.hot != null) {
                hotWords.addAll(searchModel!!.hot!!)
            }
            if (searchModel?.history != null) {
                // History from the server is merged rather than replaced: local words keep their
                // order and unseen server words go to the end.
                searchModel!!.history!!.forEach { if (!historyWords.contains(it)) historyWords.add(it) }
            }
            refreshHistoryView()
        } }
        viewModel.launchUI {
            observeDelSearchCoroutine(viewModel) {
                historyWords.clear()
                refreshHistoryView()
            }
        }

        // The argument passed is "1" in consult mode and "0" otherwise.
        if (isConsultType()) {
            viewModel.launchUI { viewModel.searchClick("1") }
        } else {
            viewModel.launchUI { viewModel.searchClick("0") }
        }
    }

    /**
     * Words are added to the front of the history only once: with history [a, b], searching c
     * gives [c, a, b], while searching a leaves it unchanged.
     */
    private fun doSearch(key: String, fromInput: Boolean = false) {
        if (!historyWords.contains(key)) {
            historyWords.add(0, key)
        }
        refreshHistoryView()
        LogUtils.d("doSearch key:" + key)

        searchParams.keyword = key

        dataBinding.ftSearchResult.visibility = View.VISIBLE
        dataBinding.llSearchMiddle.visibility = View.GONE

        if (isConsultType()) {
            setRootBackground(resources.getDrawable(R.drawable.bg_tab3_head))
            dataBinding.searchView.setSearchStyle(1)
            // The consult fragment is looked up by container id and reused, so its view model and
            // collector survive between searches; commitNow attaches it before the checks below.
            var f = supportFragmentManager.findFragmentById(R.id.ftSearchResult)
            if (f == null) {
                f = ConsultSearchFragment()
                supportFragmentManager.beginTransaction().add(R.id.ftSearchResult, f).commitNow()
            }
            val consultFragment = f as ConsultSearchFragment
            resultFragment = consultFragment
            consultFragment.keyword = searchParams.keyword ?: ""

            // A search request is sent from here only when the fragment is visible.
            if (consultFragment.isVisible) {
                consultFragment.showLoadingState()
                consultFragment.viewModelLazy.launchUI {
                    searchConsultCoroutine(
                        1,
                        consultFragment.keyword,
                        consultFragment.viewModelLazy,
                    )
                }
            }
        } else {
            // General mode builds a new fragment for each search and passes the keyword under
            // "keyWord".
            val searchFragment = SearchResultFragment()
            val bundle = Bundle()
            bundle.putSerializable("keyWord", searchParams.keyword ?: "")
            searchFragment.arguments = bundle
            resultFragment = searchFragment
            replaceFragment(R.id.ftSearchResult, searchFragment)
        }

        // A word picked from the hot or history list is copied into the search box; typed text is
        // already there.
        if (!fromInput) {
            dataBinding.searchView.setText(key)
        }

        hideSoftInput()
    }

    private fun isConsultType(): Boolean {
        // page holds the mode read from the intent, with 1 meaning consult search.
        return searchParams.page == 1
    }

    private fun refreshHistoryView() {
        // History and its clear row are shown only to users who are logged in and not visitors;
        // everyone else gets the whole history area hidden.
        if (UserManager.isLogin && !UserManager.isLoginVisitor) {
            dataBinding.rlClearHistory.visibility = View.VISIBLE
            if (historyWords.isEmpty()) {
                dataBinding.tvNoSearch.visibility = View.VISIBLE
                historyLayout?.visibility = View.GONE
                dataBinding.ivClearHistory.visibility = View.GONE
            } else {
                dataBinding.tvNoSearch.visibility = View.GONE
                historyLayout?.visibility = View.VISIBLE
                dataBinding.ivClearHistory.visibility = View.VISIBLE
                historyAdapter?.notifyDataChanged()
            }
        } else {
            dataBinding.rlClearHistory.visibility = View.GONE
            historyLayout?.visibility = View.GONE
            dataBinding.tvNoSearch.visibility = View.GONE
        }
    }

    override fun initView() {
        // A missing extra gives DEFAULT_SEARCH_TYPE, which is 0, so the screen runs in general
        // mode.
        searchParams.page = intent.getIntExtra("search_type", DEFAULT_SEARCH_TYPE)
        setRootBackgroundColor(resources.getColor(R.color.color_f5f5f5))
        dataBinding.searchView.requestFocus()

        historyLayout = findViewById<View>(R.id.idFlowlayout) as TagFlowLayout
        // The callback receives an index into historyWords.
        historyAdapter = SearchHistoryAdapter(this, historyWords) {
            val word = historyWords[it]
            if (word != null) {
                doSearch(word)
            }
        }
        historyLayout?.adapter = historyAdapter
    }

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_search;
    }

    override fun setupImmersionBar(mImmersionBar: ImmersionBar) {
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
    }

    override fun showHeadBar(): Boolean {
        return false
    }

    override fun shouldFitTopBar(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // isAdded tells whether a result is on screen; in that case back only returns to the
        // middle area.
        if (resultFragment?.isAdded == true) {
            setRootBackgroundColor(resources.getColor(R.color.color_f5f5f5))
            dataBinding.ftSearchResult.visibility = View.GONE
            dataBinding.llSearchMiddle.visibility = View.VISIBLE
            dataBinding.searchView.setText("")
            dataBinding.searchView.setSearchStyle(1)
            // Removing with commitNow means the next consult search finds no fragment in the
            // container and adds a new one.
            supportFragmentManager.beginTransaction().remove(resultFragment!!)
                .commitNow()
            resultFragment = null
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_SEARCH_TYPE = 0
    }
}
