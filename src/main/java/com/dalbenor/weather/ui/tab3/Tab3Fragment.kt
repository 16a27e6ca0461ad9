/*
 * Shows the consultation tab as three fixed RecyclerView rows fed by the view model's expert and
 * answer lists, inside a pull-to-refresh layout. On setup, the last consult JSON cached in MMKV
 * refills those lists. Each fetchConsult result is observed, written back to that cache key and
 * pushed to the adapter. Login state chooses between the list and a login prompt, and a login
 * event, a pull or a return from a routed screen fetches again.
 */
package com.dalbenor.weather.ui.tab3

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.norsarel.libnetwork.model.ConsultModel
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.dalbenor.lib_base.base.BaseDataBindingFragment
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentTab3Binding
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab3.adapter.Tab3Adapter
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.dalbenor.weather.widget.image.nineGrid.GridItemDecoration
import listeners.ScrollableTab
import com.dalbenor.weather.base.UserManager
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.weather.base.bus.event.EventLogin
import org.greenrobot.eventbus.Subscribe
import com.dalbenor.lib_base.mmkv.MMKVUtils
import app.error.ClickDispatcher
class Tab3Fragment : BaseDataBindingFragment<Tab3ViewModel, FragmentTab3Binding>(), ScrollableTab {
    override fun getLayoutId2() = R.layout.fragment_tab3

    private var adapter: Tab3Adapter? = null

    override fun initView() {
        // Paired with the unregister in onDestroy, so the subscription spans the fragment's life
        // rather than its view's.
        EventBusUtils.register(this)
        dataBinding.pullToRefreshLayout.setSize(CircularProgressDrawable.DEFAULT)
        dataBinding.pullToRefreshLayout.setColorSchemeColors(
            Color.WHITE,
            Color.GREEN,
            Color.RED,
            Color.YELLOW,
            Color.BLUE
        )
        dataBinding.pullToRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.color_00C853)
        dataBinding.pullToRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once rather than when the fetch completes; the observer
            // never clears it.
            dataBinding.pullToRefreshLayout.isRefreshing = false
            loadConsult()
        }


        // Three rows are built with type codes 19, 22 and 23. The second and third are handed the
        // view model's expert and answer lists, so refilling those lists and calling
        // notifyDataSetChanged updates the rows.
        val tab3State = ArrayList<MainTab1MixModel?>()

        tab3State.add(
            MainTab1MixModel(
                19
            )
        )

        val farmModel = MainTab1MixModel(
            22
        )

        farmModel.farmExperts = viewModel.farmExpertList

        tab3State.add(farmModel)

        val qaModel = MainTab1MixModel(
            23
        )

        qaModel.answers = viewModel.seedlingAnswers

        tab3State.add(qaModel)

        adapter = Tab3Adapter(tab3State)
        dataBinding.mRv.adapter = adapter

        val itemDecoration = GridItemDecoration(context)
        dataBinding.mRv.addItemDecoration(itemDecoration)

        dataBinding.mRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This is the first attached child's top edge, and refresh stays on only when it
                // is 0 or more. For example, a top of -30 after a short scroll turns refresh off,
                // while an empty list counts as 0, so refresh stays on.
                var topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                // Pull-to-refresh is only allowed while the list is scrolled to the top
                dataBinding.pullToRefreshLayout.isEnabled = topRowVerticalPosition >= 0
            }
        })

        // Only these three ids report child clicks; each opens its routed screen with request code
        // 101, which onActivityResult answers with a reload on RESULT_OK.
        adapter?.addChildClickViewIds(
            R.id.ctlTab3Question,
            R.id.ctlTab3Attention,
            R.id.ctlTab3MyMessage
        )

        adapter?.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.ctlTab3Question ->
                    ARouter.getInstance().build("/act/tab5/my/consult").navigation(activity, 101)
                R.id.ctlTab3Attention ->
                    ARouter.getInstance().build("/act/tab3/my/attention").navigation(activity, 101)
                R.id.ctlTab3MyMessage ->
                    ARouter.getInstance().build("/act/tab5/my/center").navigation(activity, 101)
            }
        }

        dataBinding.tabHeader.edtSearch.setOnClickListener(ClickDispatcher(this, 24))

        viewModel.observeConsult {
            consultModel = it
            // A null result is neither cached nor clears the old cache, so the last good JSON
            // survives for the next start.
            val cacheStr = if (it == null){
                null
            }else{
                Gson().toJson(it)
            }
            if (cacheStr != null)
                MMKVUtils.put(
                    "KEY_MAIN_TAB3_CACHE_JSON",
                    cacheStr
                )

            adapter?.notifyDataSetChanged()

            // Elvis binds tighter than >, so a null model or message counts as 0 and hides the red
            // dot in the host activity.
            if (it?.message ?: 0 > 0) {
                activity?.findViewById<View>(R.id.tvMessageRedDot)?.visibility = View.VISIBLE
            } else {
                activity?.findViewById<View>(R.id.tvMessageRedDot)?.visibility = View.GONE
            }
        }



        ///////////////////////////系统内原始缓存数据显示/////////////////////////////
        val json = MMKVUtils.getString("KEY_MAIN_TAB3_CACHE_JSON", "")
        val cacheModel: ConsultModel? =
            if (!TextUtils.isEmpty(json)) Gson().fromJson(json, ConsultModel::class.java) else null
        // Both lists are emptied before being refilled from the cached expert and question arrays,
        // so stale entries never mix with cached ones; with no cache they simply stay empty.
        viewModel.farmExpertList.clear()
        viewModel.seedlingAnswers.clear()
        cacheModel?.expert?.let { viewModel.farmExpertList.addAll(it) }
        cacheModel?.question?.let { viewModel.seedlingAnswers.addAll(it) }
        ///////////////////////////系统内原始缓存数据显示/////////////////////////////
    }

    override fun initData() {
        refreshLoginState()
        loadConsult()
    }

    override fun initListeners() {
    }

    companion object {
        val defaultIndex = 0
    }

    private fun loadConsult() {
        viewModel.fetchConsult()
    }

    private fun refreshLoginState() {
        // A session must be logged in and not a visitor's; a visitor gets the login prompt.
        if (UserManager.isLogin && !UserManager.isLoginVisitor) {
            dataBinding.ctlConsultEmpty.visibility = View.GONE
            dataBinding.pullToRefreshLayout.visibility = View.VISIBLE
        } else {
            //登录空状态
            dataBinding.ctlConsultEmpty.visibility = View.VISIBLE
            //登录的事件处理
            dataBinding.tvConsultLogin.setOnClickListener {
                ARouter.getInstance().build("/login/home/login_activity").navigation()
            }
            dataBinding.pullToRefreshLayout.visibility = View.GONE
        }
    }

    private var consultModel: ConsultModel? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 reloads only on RESULT_OK, while 103 reloads whatever the result code.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            loadConsult()
        } else if (requestCode == 103) {
            loadConsult()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * Visibility is rechecked first and then data is fetched, so results loaded after login land
     * in a list that is already shown.
     */
    @Subscribe
    fun onLoginEvent(event: EventLogin) {
        refreshLoginState()
        loadConsult()
    }

    override fun scrollToTop() {
        dataBinding.mRv.scrollToPosition(defaultIndex)
    }
}
