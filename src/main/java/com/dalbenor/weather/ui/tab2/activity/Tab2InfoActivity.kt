/*
 * Shows a paged article list fed from one of two sources chosen by intent extras: a farm's
 * articles by farmId through FarmViewModel, or a hot list tied to articleId through
 * ArticleDetailViewModel. initData starts page 1 of each source whose id is present, and
 * initListeners subscribes to their results and paging states. Both result callbacks share
 * pageState. A recoverable state sends a page to replaceArticles, and any other state sends it to
 * appendArticles. Tapping a row routes to the article detail with that article's id and title.
 */
package com.dalbenor.weather.ui.tab2.activity

import android.view.View
import androidx.core.view.inputmethod.a_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article2.ArticleHotListContinuation
import app.article2.ArticleHotListObserver
import com.norsarel.libnetwork.model.ArticleModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseDataBindingActivity
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityTab2InfoBinding
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab1.Tab1Adapter
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.dalbenor.weather.widget.recyclerView.OnRcvScrollListener
import app.farm.ArticlePageStateCollector
import app.farm.FarmArticleMore
import app.farm.FarmArticleMoreObserver
import java.util.ArrayList
import app.error.ClickDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import app.network.LoadState

/**
 *@Description 农场文章列表（农场资讯|热点资讯）
 */
@Route(path = "/act/news/more")
class Tab2InfoActivity : BaseDataBindingActivity<FarmViewModel, ActivityTab2InfoBinding>() {
    /**
     * Read in initData; a null or empty value selects the hot news title.
     */
    var farmId: String? = null
    var articleId: String? = null

    var articleViewModel: ArticleDetailViewModel? = null
    /** Paging state of the last page loaded, read by the load-more handler. */
    var pageState: LoadState? = null

    /** The page of the list loaded last; load-more asks for the one after it. */
    var page = 1

    /**
     * Starts empty and holds MainTab1MixModel wrappers, whose type picks the row layout.
     */
    private val articleAdapter = Tab1Adapter(arrayListOf())

    override fun initData() {
        farmId = intent.getStringExtra("farmId")
        articleId = intent.getStringExtra("articleId")
        // An empty farmId gets the same title as a missing one, yet the farm load below still runs
        // for it, because let skips only null.
        if (farmId.isNullOrEmpty()) {
            headBar?.setTitle("热点资讯")
        } else {
            headBar?.setTitle("农场资讯")
        }


        // Needs initView to have created articleViewModel first; while it is null, the safe
        // call skips this load.
        articleId?.let {
            articleViewModel?.launchUI { ArticleHotListContinuation.hotList(1, it, App.currentUserVisitor, articleViewModel!!) }
        }

        farmId?.let {
            // If both ids are present, both loads start and their results land in the same list.
            viewModel.launchUI(FarmArticleMore(1, it, viewModel))
        }
    }

    override fun initView() {
        articleViewModel = ViewModelProvider(this).get(ArticleDetailViewModel::class.java)

        binding.rvInfo.layoutManager = LinearLayoutManager(this)
        binding.rvInfo.itemAnimator = null
        binding.rvInfo.addItemDecoration(HLineDivider())
        binding.rvInfo.adapter = articleAdapter
        binding.rvInfo.addOnScrollListener(object : OnRcvScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // A layout manager that is not linear counts as position 0, so the button stays
                // hidden.
                val firstVisibleItemPosition =
                    if (layoutManager is LinearLayoutManager) (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() else 0
                // The back-to-top button appears once the first row has scrolled out of view and
                // hides again at the top.
                if (firstVisibleItemPosition > 0) {
                    binding.mBackTopButton.visibility = View.VISIBLE
                } else {
                    binding.mBackTopButton.visibility = View.GONE
                }
            }

            override fun onLoadMore() {

            }
        })
        binding.mBackTopButton.setOnClickListener(ClickDispatcher(this, 21))
        binding.pullToRefreshLayout.setEnableLoadMore(false)
        binding.pullToRefreshLayout.setEnableAutoLoadMore(true)
        binding.pullToRefreshLayout.setOnLoadMoreListener(a_2(this, 18))
        articleAdapter.setOnItemClickListener { _, _, position ->
            val article = articleAdapter.data[position].article
            ARouter.getInstance().build("/act/news/detail")
                .withString("articleId", article?.id)
                .withString("title", article?.artTitle)
                .navigation()
        }
    }

    override fun initListeners() {
        viewModel.launchUI(FarmArticleMoreObserver(viewModel, { list: ArrayList<ArticleModel>? ->
            if (pageState?.isRecoverable() == true) {
                replaceArticles(list)
                binding.pullToRefreshLayout.finishRefresh(100)
            } else {
                if (list.isNullOrEmpty()) {
                    binding.pullToRefreshLayout.finishLoadMore()
                } else {
                    binding.pullToRefreshLayout.finishRefresh(100)
                }
                appendArticles(list)
            }
        }))

        // Both view models write the same pageState, so the state that arrived last picks the
        // branch in both list callbacks.
        articleViewModel?.observeArticlePage { loadState: LoadState ->
            pageState = loadState
        }
        viewModel.launchUI(ArticlePageStateCollector(viewModel, { loadState: LoadState? ->
            pageState = loadState
        }))
        // The !! holds here because the safe call only reaches this point when
        // articleViewModel is set.
        val hotListObserver = ArticleHotListObserver(articleViewModel!!, { list: ArrayList<ArticleModel>? ->
            if (pageState?.isRecoverable() == true) {
                replaceArticles(list)
                binding.pullToRefreshLayout.finishRefresh(100)
            } else {
                if (list.isNullOrEmpty()) {
                    binding.pullToRefreshLayout.finishLoadMore()
                } else {
                    binding.pullToRefreshLayout.finishRefresh(100)
                }
                appendArticles(list)
            }
        })
        articleViewModel?.launchUI { hotListObserver.observe() }
    }

    private fun replaceArticles(articles: ArrayList<ArticleModel>?) {
        // Example of the type: artImgs "a.jpg" splits into one part and gives type 3,
        // "a.jpg,b.jpg" gives two parts and type 2, and a null artImgs gives type 2. A null list
        // maps to null, which skips the add but still redraws the list.
        val items = articles?.map {
            // a single image uses the one-photo layout
            val type = if (it.artImgs?.split(",")?.size == 1) 3 else 2

            return@map MainTab1MixModel(type).also { item ->
                item.article = it
            }
        }
        if (items != null) {
            // The mapped items are added through addAll on the adapter data, and then every row is
            // redrawn.
            articleAdapter.data.addAll(items)
        }
        articleAdapter.notifyDataSetChanged()
    }

    private fun appendArticles(articles: ArrayList<ArticleModel>?) {
        // The old size is taken before adding, so the notify call covers only the new rows. With
        // 10 rows and 5 new ones, it reports 5 inserted at position 10.
        val startPosition = articleAdapter.data.size
        // A null list becomes an empty one, so the notify call reports zero inserted rows.
        val items = articles?.map {
            val type =
                if (it.artImgs?.split(",")?.size == 1) 3 else 2
            return@map MainTab1MixModel(type).also { item ->
                item.article = it
            }
        } ?: mutableListOf()

        articleAdapter.data.addAll(items)
        articleAdapter.notifyItemRangeInserted(startPosition, items.size)
    }

    override fun getLayoutId(): Int = R.layout.activity_tab2_info

    override fun setupImmersionBar(mImmersionBar: ImmersionBar) {
        // A dark status bar font is requested, and init applies it.
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
    }
}
