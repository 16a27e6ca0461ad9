package com.dalbenor.weather.ui.tab1

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.inputmethod.a_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.citypicker.ClickDispatcher
import app.citypicker.ViewClickListener
import app.listener.MultiCallback
import app.observable.ObservableArrayList
import app.weather.entrance.ChangePosTask
import app.weather.entrance.IndexSignalCoroutine
import app.weather.entrance.IndexSignalTask
import app.weather.entrance.MixModelFilter
import app.weather.entrance.MyEntranceTypeObserver
import app.weather.entrance.EntranceTypeListTask
import app.weather.entrance.Tab1ClickListener
import app.weather.entrance.Tab1ListListener
import app.weather.entrance.UserPositionCoroutine
import app.weather.entrance.UserPositionObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.dalbenor.lib_base.base.BaseDataBindingFragment
import com.dalbenor.lib_base.base.CommonBaseActivity
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.weather.IMainTabPage
import com.dalbenor.weather.R
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.weather.base.bus.event.EventChooseQuickEntrance
import com.dalbenor.weather.base.bus.event.EventLogin
import com.dalbenor.weather.databinding.FragmentTab1Binding
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel
import com.dalbenor.weather.ui.tab1.provider.Tab1GalleryAdapter
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.FarmSignalModel
import com.norsarel.libnetwork.model.PositionInfo
import com.norsarel.libnetwork.model.QuickEntranceBean
import com.norsarel.libnetwork.model.UserPosition
import dialog.ActionClickListener
import org.greenrobot.eventbus.Subscribe

/**
 * The home page: the viewing county in the head (tap to switch), the search box, the warning
 * banner, and a list with the quick-entrance header above the news and video feed. Pull down
 * reloads everything, pull up loads the next feed page.
 */
class Tab1Fragment : BaseDataBindingFragment<Tab1ViewModel, FragmentTab1Binding>(), IMainTabPage {

    companion object {
        const val defaultPage = 0
    }

    override fun getLayoutId2(): Int = R.layout.fragment_tab1

    /** The located, registered and chosen counties; null until the first answer. */
    @JvmField
    var userPosition: UserPosition? = null

    /** The counties offered by the change-area popup. */
    @JvmField
    val positions = ObservableArrayList<PositionInfo>()

    @JvmField
    var popupWindow: PopupWindow? = null

    /** The dialog asking for the location permission; set by Tab1ClickListener. */
    lateinit var noLocationDialog: Dialog

    /** The county last tapped in the popup, sent to the server as the new choice. */
    @JvmField
    var selectedPosition: PositionInfo? = null

    /** The list rows: the quick-entrance header (type 1), then the feed articles. */
    @JvmField
    val mixItems = ArrayList<MainTab1MixModel>()

    @JvmField
    var adapter: Tab1Adapter? = null

    /** Loads the feed pages; shared with nothing else, so it is scoped to this page. */
    @JvmField
    var articleViewModel: ArticleDetailViewModel? = null

    /** The user's quick entrances, shown in the header and handed to QuickEntranceSetFragment. */
    var quickEntrances = ArrayList<QuickEntranceBean>()

    /** Every quick entrance that can be chosen. */
    var quickEntranceList = ArrayList<QuickEntranceBean>()

    private val header = MainTab1MixModel(1)

    /** The feed page asked for last; page 1 replaces the feed, later pages are appended. */
    private var articlePage = 1

    override fun initView() {
        EventBusUtils.register(this)
        articleViewModel = ViewModelProvider(this)[ArticleDetailViewModel::class.java]
        mDataBinding.vm = viewModel

        header.quickEntrances = quickEntrances
        mixItems.add(header)
        adapter = Tab1Adapter(mixItems)
        mDataBinding.mRv.layoutManager = LinearLayoutManager(context)
        mDataBinding.mRv.itemAnimator = null
        mDataBinding.mRv.adapter = adapter
        mDataBinding.llVp.visibility = View.GONE
        mDataBinding.tvLocationDot.visibility = View.GONE
    }

    override fun initListeners() {
        val listListener = Tab1ListListener(this)
        mDataBinding.pullToRefreshLayout.setOnRefreshListener(listListener)
        mDataBinding.pullToRefreshLayout.setOnLoadMoreListener {
            articlePage++
            articleViewModel?.loadArticle(articlePage)
        }
        adapter?.setOnItemClickListener(listListener)
        adapter?.addChildClickViewIds(R.id.llQuickEntranceSet, R.id.rlRecommend)
        adapter?.setOnItemChildClickListener(a_2(this, 16))

        mDataBinding.tvTypeTitle.setOnClickListener(Tab1ClickListener(this, 0))
        mDataBinding.llSearch.setOnClickListener {
            ARouter.getInstance().build("/act/tab1/search").navigation()
        }

        viewModel.launchUI { UserPositionObserver(viewModel) { showPosition(it) }.observe() }
        viewModel.launchUI {
            ChangePosTask(viewModel) {
                (requireActivity() as? CommonBaseActivity)?.dismissTips()
                if (it.exception == null) {
                    showPosition(it.data)
                    // The feed and the warnings follow the county, so they are loaded again.
                    refreshData(true)
                    articlePage = 1
                    articleViewModel?.loadArticle(1)
                } else {
                    Tips.show(it.msg ?: "切换失败")
                }
            }.observe()
        }
        viewModel.launchUI { IndexSignalTask(viewModel) { showSignals(it) }.observe() }
        viewModel.launchUI {
            MyEntranceTypeObserver(viewModel) {
                quickEntrances.clear()
                quickEntrances.addAll(it)
                header.quickEntrances = quickEntrances
                adapter?.notifyItemChanged(0)
            }.observe()
        }
        viewModel.launchUI {
            EntranceTypeListTask(viewModel) {
                quickEntranceList.clear()
                quickEntranceList.addAll(it)
            }.observe()
        }
        articleViewModel?.launchUI {
            articleViewModel?.articleListFlow?.collect { showArticles(it) }
        }
    }

    override fun initData() {
        refreshData(false)
        articlePage = 1
        articleViewModel?.loadArticle(1)
    }

    /**
     * Loads the head data: the counties, the warning banner and the user's quick entrances. The
     * list of all quick entrances does not change while the app runs, so only the first load
     * (isRefresh false) asks for it.
     */
    fun refreshData(isRefresh: Boolean) {
        viewModel.launchUI(UserPositionCoroutine("1", viewModel))
        viewModel.launchUI(IndexSignalCoroutine("1", viewModel))
        viewModel.loadMyEntranceTypes()
        if (!isRefresh) {
            viewModel.loadEntranceTypeList()
        }
        if (isRefresh) {
            articlePage = 1
        }
    }

    /**
     * Shows the chosen county ("1" located, "2" registered, "3" chosen by the user) as the title
     * and offers the located and registered ones in the popup, the chosen one marked.
     */
    private fun showPosition(position: UserPosition?) {
        userPosition = position ?: return
        val chosen = when (position.choose) {
            "1" -> position.dwPos
            "2" -> position.zcPos
            else -> position.xzPos
        }
        mDataBinding.tvTypeTitle.text = chosen?.xianname
        // The dot tells that the located county is not the one shown.
        mDataBinding.tvLocationDot.visibility = if (position.change == 1) View.VISIBLE else View.GONE
        positions.clear()
        for (info in listOf(position.dwPos, position.zcPos, position.xzPos)) {
            if (info != null && positions.none { it?.xianid == info.xianid }) {
                info.isSelect = info.xianid == chosen?.xianid
                positions.add(info)
            }
        }
    }

    /**
     * The warning banner; hidden while there are none. Tapping a page opens the warnings in the
     * alarm dialog at that page.
     */
    private fun showSignals(signals: List<FarmSignalModel>?) {
        val avp = mDataBinding.avp
        avp.stopAutoScroll()
        if (signals.isNullOrEmpty()) {
            mDataBinding.llVp.visibility = View.GONE
            return
        }
        mDataBinding.llVp.visibility = View.VISIBLE
        avp.adapter = Tab1GalleryAdapter(signals)
        avp.setOnPageClickListener(MultiCallback(signals, this, 1))
        avp.startAutoScroll(3000)
    }

    /**
     * Page 1 replaces the feed rows (the header stays); later pages are appended. A single image
     * gives a cover row (type 3), several or none an image row (type 2).
     */
    private fun showArticles(articles: ArrayList<ArticleModel>?) {
        val refresh = mDataBinding.pullToRefreshLayout
        val rows = articles?.map { article ->
            MainTab1MixModel(if (article.artImgs?.split(",")?.size == 1) 3 else 2).apply {
                this.article = article
            }
        } ?: emptyList()
        if (articlePage <= 1) {
            mixItems.removeAll { MixModelFilter.tab1Filter.test(it) }
            mixItems.addAll(rows)
            adapter?.notifyDataSetChanged()
            refresh.finishRefresh()
            refresh.setNoMoreData(false)
        } else {
            val start = mixItems.size
            mixItems.addAll(rows)
            adapter?.notifyItemRangeInserted(start, rows.size)
            if (rows.isEmpty()) {
                refresh.finishLoadMoreWithNoMoreData()
            } else {
                refresh.finishLoadMore()
            }
        }
    }

    /** Opens this app's page in the system settings, where the location permission is granted. */
    fun jumpAppSetting() {
        ClickDispatcher(this, 22).onClick(null)
    }

    /** Dismisses the location-permission dialog (its cancel button). */
    fun closeDialog() {
        ViewClickListener(this, 16).onClick(null)
    }

    /** Dismisses the location-permission dialog (its close icon). */
    fun close() {
        Tab1ClickListener(this, 1).onClick(null)
    }

    override fun scrollTop() {
        mDataBinding.mRv.scrollToPosition(defaultPage)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
        popupWindow?.dismiss()
    }

    /** The quick entrances were saved in QuickEntranceSetFragment. */
    @Subscribe
    fun onQuickEntranceChosen(event: EventChooseQuickEntrance<*>) {
        viewModel.loadMyEntranceTypes()
    }

    /** A login or a visitor entry changes the county and the entrances. */
    @Subscribe
    fun onLoginEvent(event: EventLogin) {
        refreshData(true)
        articleViewModel?.loadArticle(1)
    }

    /**
     * A county row of the change-area popup; tapping it asks the server to switch to it.
     */
    inner class ChangeAreaViewHolder(view: View) : UnbindableVH<PositionInfo>(view) {
        override fun onBind(t: PositionInfo) {
            itemView.findViewById<TextView>(R.id.tvAreaName)?.text = t.xianname
            itemView.findViewById<ImageView>(R.id.ivChangeSelect)?.visibility =
                if (t.isSelect) View.VISIBLE else View.INVISIBLE
            itemView.setOnClickListener(ActionClickListener(this@Tab1Fragment, t, 5))
        }
    }
}
