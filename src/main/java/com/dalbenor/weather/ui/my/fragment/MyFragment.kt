/*
 * Shows a paged list of collected items for the MyPageItem type read from the "type" argument.
 * onResume and load-more both call viewModel.loadMyCollect: MY_COLLECT passes a page alone, and
 * every other type adds a second argument of 1. MyCollectObserver receives each page of
 * CollectModel, converts it to articles, maps each article to a row type and appends it to
 * mixList, then refreshes MySubCenterAdapter. MyCollectPageStateObserver keeps the latest
 * LoadState, whose code gives the next page and whose empty flag sets the empty view.
 */
package com.dalbenor.weather.ui.my.fragment

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.norsarel.libnetwork.model.CollectModel
import com.norsarel.libnetwork.model.convertToArticles
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentTabHistoryBinding
import com.dalbenor.weather.ui.my.adapter.MySubCenterAdapter
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.widget.BackTopButton
import app.mine.MyPageItem
import com.dalbenor.lib_base.util.LogUtils
import app.mycenter.observer.MyCollectObserver
import app.mycenter.observer.MyCollectPageStateObserver
import app.network.LoadState

class MyFragment : BaseViewBindingFragment<FragmentTabHistoryBinding>() {

    private var loadState: LoadState? = null
    private var myType: MyPageItem? = null

    override fun initViews(view: View) {
        // A missing argument leaves myType null, which both load paths treat as a non-collect
        // type.
        myType = arguments?.get("type") as MyPageItem?
        LogUtils.d("myType:${myType.toString()}")
        binding.apply {
            BackTopButton.executeBackTop(rlTabCourse, mBackTopButton)
            // Item animations are off; each page refreshes the whole list with
            // notifyDataSetChanged.
            rlTabCourse.itemAnimator = null
            // mixList is the list passed to the adapter, and it is also the list each page is
            // appended to.
            subAdapter = MySubCenterAdapter(mixList, viewModel)
            rlTabCourse.adapter = subAdapter
            rlTabCourse.addItemDecoration(HLineDivider())
            pullToRefreshLayout.setEnableRefresh(false)
            pullToRefreshLayout.setEnableLoadMore(true)
        }

        viewModel.launchUI(MyCollectObserver(viewModel,{
            val listObj:ArrayList<CollectModel> ?= it
            LogUtils.d("LLLLLLLLLLLLLLLL","111111111111111111111111111")
            // loadState comes from the other observer, so this branch depends on the last state
            // received. A recoverable state clears mixList before this page's rows are appended,
            // so the list restarts from this page. Otherwise a null or empty page closes the
            // footer as no-more-data.
            if (loadState != null && loadState!!.isRecoverable()) {
                mixList.clear()
                binding.pullToRefreshLayout.finishLoadMore(100, true, false)
            } else {
                if (listObj.isNullOrEmpty()) {
                    binding.pullToRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.pullToRefreshLayout.finishLoadMore(100, true, false)
                }
            }
            listObj?.convertToArticles()?.map {
                // Row type by article kind. For "文章", zero or one image gives 3 and more gives 2:
                // artImgs "a,b" splits into two parts, giving 2, and "a" gives 3. For "咨询" the
                // type is 25. "动态" and "农技视频" give 27 without a video URL and 28 with one. Any
                // other kind gives 3.
                val type = when (it.type) {
                    "文章" -> {
                        val imgStr: String? = it.artImgs
                        // A null artImgs gives a null size, which is handled the same as 0 or 1;
                        // an empty string splits into one part.
                        var imgs = imgStr?.split(",")
                        var imgSize = imgs?.size
                        when (imgSize) {
                            null, 0,1 -> 3
                            else -> 2
                        }
                    }
                    "咨询" -> 25
                    "动态" -> {
                        var str: String? = it.artVideoUrl
                        when{
                            str.isNullOrEmpty() ->  27
                            else -> 28
                        }
                    }
                    "农技视频" -> {
                        var str: String? = it.artVideoUrl
                            when{
                                str.isNullOrEmpty() -> 27
                                else -> 28
                            }
                    }
                    else -> 3
                }
                // Each converted article is wrapped in a MainTab1MixModel of the chosen type.
                mixList.add(MainTab1MixModel(type).apply {
                    this.article = it
                })
            }
            // The whole list is refreshed because rows were appended to mixList outside the
            // adapter.
            subAdapter?.notifyDataSetChanged()

        }))
        viewModel.launchUI(MyCollectPageStateObserver(viewModel,{
            loadState = it
            // Only an empty state sets the empty layout; other states leave the adapter's empty
            // view as it was.
            if (loadState != null && loadState!!.isEmpty()) {
                subAdapter?.setEmptyView(R.layout.layout_rv_no_data)
            }
        }))
        subAdapter?.setOnItemClickListener { adapter, view, position ->
        }
        binding.pullToRefreshLayout.setOnLoadMoreListener {
            // The last page state carries the next page to load.
            if (myType ==MyPageItem.MY_COLLECT) {
                // Falls back to page 1 if no state has arrived yet.
                viewModel.loadMyCollect(loadState?.code ?: 1)
            }
            else {
                viewModel.loadMyCollect(loadState?.code ?: 1,1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The collect page loads through loadMyCollect(1) (type 0). Every other type, including a
        // null myType, uses loadMyCollect(1,1).
        if (myType ==MyPageItem.MY_COLLECT) {
            viewModel.loadMyCollect(1)
        }
        else {
            viewModel.loadMyCollect(1,1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Lazy and fragment-scoped; first read in initViews when the adapter is built.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(MyCenterViewModel::class.java)
    }
    /**
     * Created in initViews. Before that, the ?. calls on it do nothing.
     */
    private var subAdapter: MySubCenterAdapter?= null
    /**
     * A fragment field, so its rows outlive a destroyed view unless a recoverable state clears
     * them.
     */
    private val mixList = ArrayList<MainTab1MixModel>()

    companion object

}
