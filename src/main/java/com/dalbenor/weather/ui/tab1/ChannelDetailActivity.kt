/*
 * Shows a paged article list for one channel and opens an article's detail screen on tap.
 * initViews takes the channel id and title from the intent, wires the list, then asks for page 1.
 * Each page's articles arrive on articleListFlow. The last LoadState from observeArticlePage
 * decides whether they replace the channel rows or are appended. dataList is the adapter's backing
 * list, so every change to it is followed by an adapter notify.
 */
package com.dalbenor.weather.ui.tab1

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.QuickEntranceBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityChannelDetailBinding
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel
import com.dalbenor.weather.widget.BackTopButton
import app.weather.entrance.MixModelFilter
import app.network.LoadState
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/act/tab1/channel/detail")
class ChannelDetailActivity : BaseViewBindingActivity<ActivityChannelDetailBinding>() {

    private val dataList = ArrayList<MainTab1MixModel>()

    private var userSession: LoadState? = null

    private val viewModel by lazy { ViewModelProvider(this).get(ArticleDetailViewModel::class.java) }

    private var adapter: ChannelAdapter? = null

    private var channelId = "0"

    /** The article page asked for last. */
    private var page = 1

    /**
     * API 24 (N) is where Android offers ArrayList.removeIf, which refreshArticles calls from the
     * collector set up here.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initViews() {
        intent.getParcelableExtra<QuickEntranceBean>("data").apply {
            val defaultChannelId = intent.getIntExtra("channelId", 1)
            // A passed entrance overrides the channel id, falling back to 1 when its id is missing or not numeric
            channelId = (if (this != null) this.id?.toIntOrNull() ?: 1 else defaultChannelId).toString()
            headBar?.setTitle(this?.catName ?: "资讯")
        }
        // Pull-down always reloads page 1, while loading more asks for the page after the last
        // one asked for.
        binding.pullToRefreshLayout.setOnRefreshListener {
            page = 1
            viewModel.articleList(channelId, page)
        }
        binding.pullToRefreshLayout.setOnLoadMoreListener {
            page++
            viewModel.articleList(channelId, page)
        }
        binding.pullToRefreshLayout.setEnableRefresh(false)
        binding.pullToRefreshLayout.setEnableLoadMore(true)
        BackTopButton.executeBackTop(binding.rvChannel, binding.mBackTopButton)
        adapter = ChannelAdapter(dataList)
        binding.rvChannel.setItemAnimator(null)
        binding.rvChannel.setAdapter(adapter)
        binding.rvChannel.addItemDecoration(HLineDivider())
        adapter?.notifyDataSetChanged()
        adapter?.setEmptyView(R.layout.layout_rv_loading)
        viewModel.observeArticlePage { userSession = it }
        viewModel.launchUI { viewModel.articleListFlow.collect {
            // The property is copied to a local so it can be smart-cast and stays fixed for this
            // batch. When isRecoverable is true, the channel rows are replaced; otherwise the
            // batch is appended.
            val userSession = userSession
            if (userSession?.isRecoverable() == true) {
                refreshArticles(it)
                binding.pullToRefreshLayout.finishRefresh()
            } else {
                val size = dataList.size
                dataList.addAll(convert(it))
                // Insertion starts at the old size. The count uses the raw list's size, which
                // matches because convert maps one article to one row.
                adapter?.notifyItemRangeInserted(size, it?.size ?: 0)
                // A null or empty page ends paging with no more data.
                if (it.isNullOrEmpty()) {
                    binding.pullToRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.pullToRefreshLayout.finishLoadMore(100, true, false)
                }
            }
        } }
        adapter?.setOnItemClickListener { _, _, position ->
            val article = dataList[position].article
            ARouter.getInstance().build("/act/news/detail")
                .withString("articleId", article?.id)
                .withString("title", article?.artTitle)
                .navigation()
        }
        viewModel.articleList(channelId, page)
    }

    private fun refreshArticles(articles: ArrayList<ArticleModel>?) {
        // Only rows matched by MixModelFilter.channelFilter are dropped before the new rows go in.
        // When nothing came back, the no-data view replaces the loading view.
        dataList.removeIf(MixModelFilter.channelFilter)
        dataList.addAll(convert(articles))
        if (articles.isNullOrEmpty()) {
            adapter?.setEmptyView(R.layout.layout_rv_no_data)
        }
        adapter?.notifyDataSetChanged()
    }

    private fun convert(articles: ArrayList<ArticleModel>?) =
        articles?.map { MainTab1MixModel(if ((it.artImgs?.split(",")?.size == 1)) 3 else 2).apply {
            article = it
        } } ?: arrayListOf()
}
