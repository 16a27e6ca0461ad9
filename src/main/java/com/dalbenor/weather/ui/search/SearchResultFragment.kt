/*
 * Shows the search results for a keyword taken from the fragment arguments, as a list that grows
 * page by page. initViews binds an adapter to the shared mixModels list and launches two
 * collectors through launchUI. One collector handles article pages and the other stores the latest
 * search load state in loadState. It then requests page 1. Each incoming page goes through
 * appendArticles, which appends to mixModels and returns only the new items, so the adapter is
 * told about an insertion at the tail. Further pages are requested by MultiCallback on pull-up.
 */
package com.dalbenor.weather.ui.search

import com.norsarel.libnetwork.repository.LoadingState
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.listener.MultiCallback
import com.norsarel.libnetwork.model.ArticleModel
import com.hb.tbm.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.databinding.FragmentSearchResultBinding
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel
import com.dalbenor.weather.ui.tab1.ChannelAdapter
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.widget.BackTopButton
import app.listeners.dpToPx
import com.alibaba.android.arouter.launcher.ARouter
import app.network.LoadState
import com.dalbenor.lib_base.util.LogUtils
import app.search.consult.articleListCoroutine
import app.search.consult.observeSearchLoadState
import app.search.consult.searchArticleList

class SearchResultFragment : BaseViewBindingFragment<FragmentSearchResultBinding>() {

    /**
     * Stays null until initViews builds it over mixModels, so the adapter and this fragment share
     * one list.
     */
    private var adapter: ChannelAdapter? = null

    /** The last page state of the search; read by the pull-up (MultiCallback kind 2). */
    @JvmField
    var loadState: LoadState? = null

    /**
     * Only grows, through appendArticles, and is never cleared here, so each later page lands
     * after the earlier ones.
     */
    private val mixModels = ArrayList<MainTab1MixModel>()
    override fun initViews(view: View) {
        // May be null, in which case the search runs with an empty keyword.
        val keyWord = arguments?.getString("keyWord")

        adapter = ChannelAdapter(mixModels)
        binding.rlSearchResult.itemAnimator = null
        binding.rlSearchResult.adapter = adapter
        binding.rlSearchResult.addItemDecoration(HLineDivider())

        activity?.resources?.getColor(R.color.transparent)?.let {
            view.setBackgroundColor(it)
        }

        adapter?.notifyDataSetChanged()
        // Only the loading view shows until the first page arrives.
        binding.cvSearch.visibility = View.GONE
        binding.rvLoading.rlLoading.visibility = View.VISIBLE
        binding.rvNoData.rlNoData.visibility = View.GONE

        viewModelLazy.launchUI { articleListCoroutine(viewModelLazy) {
            LogUtils.d("observeArticleList model:$it")
            binding.cvSearch.visibility = View.VISIBLE
            binding.rvLoading.rlLoading.visibility = View.GONE
            binding.rvNoData.rlNoData.visibility = View.GONE
            // The branch follows the last stored load state; while none has arrived (null), the
            // else branch runs.
            if (loadState?.isRecoverable() == true) {
                val params = binding.rlSearchResult.layoutParams as SmartRefreshLayout.LayoutParams
                if ((it?.data as ArrayList<ArticleModel>?).isNullOrEmpty()) {
                    binding.cvSearch.visibility = View.GONE
                    binding.rvLoading.rlLoading.visibility = View.GONE
                    binding.rvNoData.rlNoData.visibility = View.VISIBLE
                    // An empty page here shows the no-data view with no top margin, while a
                    // non-empty page gets a 15 dp margin.
                    params.topMargin = 0f.dpToPx()
                } else {
                    params.topMargin = 15f.dpToPx()
                }
                val articleList = appendArticles(it?.data as ArrayList<ArticleModel>?)
                // The insert starts where the old tail was; for example, with 10 rows and a
                // 5-article page, mixModels becomes 15 and rows 10 to 14 are inserted.
                adapter?.notifyItemRangeInserted(mixModels.size - articleList.size, articleList.size)
                // Ends the load-more animation after a 100 ms delay.
                binding.pullToRefreshLayout.finishLoadMore(100)
            } else {
                if ((it?.data as ArrayList<ArticleModel>?).isNullOrEmpty()) {
                    // An empty page marks the list as exhausted, so pull-up stops asking for more.
                    binding.pullToRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.pullToRefreshLayout.finishLoadMore(100)
                }
                val articleList = appendArticles(it?.data as ArrayList<ArticleModel>?)
                adapter?.notifyItemRangeInserted(mixModels.size - articleList.size, articleList.size)
            }
        } }

        // 监听搜索加载状态
        viewModelLazy.launchUI { viewModelLazy.observeSearchLoadState {
            // A missing state becomes 0; the log maps state n to enum entry n-1 with getOrNull, so
            // 0 or an out-of-range value logs null.
            val loadingState = it?.state ?: 0
            val extra = it?.data
            LogUtils.d("observeSearchLoadState loadingState:${LoadingState.State.values().getOrNull(loadingState - 1)} ,extra:$extra")
            // The stored state decides which branch the next article page takes.
            loadState = it
        } }

        adapter?.setOnItemClickListener { _, _, position ->
            val article = mixModels[position].article
            ARouter.getInstance().build("/act/news/detail")
                .withString("articleId", article?.id)
                .withString("title", article?.artTitle)
                .navigation()
        }

        // 开始搜索
        viewModelLazy.launchUI { viewModelLazy.searchArticleList(1, keyWord ?: "") }

        // Refresh is off and load-more is on; later pages come from MultiCallback with the keyword
        // and kind 2.
        binding.pullToRefreshLayout.setEnableRefresh(false)
        binding.pullToRefreshLayout.setEnableLoadMore(true)
        binding.pullToRefreshLayout.setOnLoadMoreListener(MultiCallback(this, keyWord, 2))
        BackTopButton.executeBackTop(binding.rlSearchResult, binding.mBackTopButton)

    }

    /**
     * 添加文章到列表
     */
    private fun appendArticles(articleList: ArrayList<ArticleModel>?): ArrayList<MainTab1MixModel> {
        val items = ArrayList<MainTab1MixModel>()
        articleList?.forEach {
            // The row type comes from the comma-separated image count: "a.jpg" gives 1 and type 3,
            // "a,b,c" gives 3 and type 2, and a null artImgs gives type 2.
            val imgSize = it.artImgs?.split(",")?.size
            val type = if (imgSize == 1) 3 else 2
            val item = MainTab1MixModel(type)
            item.article = it
            items.add(item)
            // Each item goes into mixModels for the adapter and into items, so the caller knows
            // how many were inserted.
            mixModels.add(item)
        }
        return items
    }




    /**
     * 获取ViewModel
     */
    val viewModelLazy: SearchViewModel by lazy {
        // Created on first access and scoped to this fragment.
        ViewModelProviders.of(this).get(SearchViewModel::class.java)
    }

    companion object
}
