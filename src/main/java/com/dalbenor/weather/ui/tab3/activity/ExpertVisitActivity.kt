/*
 * Lists farm experts with keyword search, city and type filters, and pull-to-refresh. Every filter
 * change updates a field (searchParams, city or questionType) and calls loadList, which requests
 * page 1 with the current values. Tab3ViewModel supplies both the list and a load state. The
 * load-state observer stores that state in pagingState, and the list observer reads it to decide
 * how to end the refresh. Tapping a row opens the expert detail route or starts a chat, and city
 * and type picks come back through onActivityResult.
 */
package com.dalbenor.weather.ui.tab3.activity

import weather.ui.actions.ViewClickHandler
import app.answer.FarmExpertAdapter
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsarel.libnetwork.model.FarmExpert
import com.norsarel.libnetwork.model.QuestionCity
import com.norsarel.libnetwork.model.QuestionType
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityExpertMoreBinding
import com.dalbenor.weather.ui.search.model.SearchParams
import com.dalbenor.weather.ui.search.view.SearchView
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.dalbenor.weather.widget.BackTopButton
import app.listener.ImChatManager
import app.citypicker.ViewClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.dalbenor.weather.base.UserManager
import app.network.LoadState
import com.dalbenor.lib_base.util.ScreenUtils
@Route(path = "/act/tab3/expert/visit")
class ExpertVisitActivity : BaseViewBindingActivity<ActivityExpertMoreBinding>() {

    /**
     * Holds the last state the load-state observer received; it is null until the first emission.
     */
    private var pagingState: LoadState? = null
    /**
     * Starts as the logged-in user's county and is later replaced by the city picker's result.
     */
    private var city: QuestionCity? = null

    private val tab3ViewModel: Tab3ViewModel by lazy {
        ViewModelProvider(this)[Tab3ViewModel::class.java]
    }

    /**
     * Starts as a default QuestionType; the type picker overwrites its fields in place, not the
     * object itself.
     */
    private var questionType: QuestionType? = QuestionType()
    private var searchParams = SearchParams()
    /**
     * Taken from the "from" extra, defaulting to 0; it is also sent with every list request.
     */
    private var fromSource = 0

    override fun initViews() {
        fromSource = intent.getIntExtra("from", 0)
        intent.getStringExtra("key")

        // When opened with from = 1, the filter bar is hidden, so only keyword search is left.
        if (fromSource == 1) {
            binding.ctlFiltrate.visibility = View.GONE
        } else {
            binding.ctlFiltrate.visibility = View.VISIBLE
        }

        binding.searchView.setSearchStyle(1)
        binding.searchView.setSearchListener(object : SearchView.Listener {
            override fun onSearch(text: String) {
                // Search and clear both reload from page 1 and then hide the keyboard.
                searchParams.keyword = text
                loadList()
                hideSoftInput()
            }

            override fun onTextCleared() {
                searchParams.keyword = ""
                loadList()
                hideSoftInput()
            }

            override fun onBackClick() {
                onBackPressed()
            }

            // Both the back button and the right button just leave the screen.
            override fun onRightButtonClick() {
                onBackPressed()
            }
        })

        // Without a logged-in user, the safe calls make the city label null.
        binding.tvCity.text = UserManager.login?.appUser?.xianname
        binding.rvExpertAnswer.apply {
            BackTopButton.executeBackTop(this, binding.mBackTopButton)
            layoutManager = LinearLayoutManager(this@ExpertVisitActivity)
            addItemDecoration(HLineDivider())
            adapter = ReactiveAdapter(FarmExpertAdapter(tab3ViewModel.farmExpertDetail, object : FarmExpertAdapter.ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // A position that no longer resolves to an expert makes the click a no-op.
                    val expertDetail: FarmExpert = tab3ViewModel.farmExpertDetail.get(position) ?: return
                    // view.id tells which part of the row was tapped: ctlExpert opens the detail
                    // screen and ctlConsult starts the chat.
                    when (view.id) {
                        R.id.ctlExpert -> //跳转到专家详情页面
                            ARouter.getInstance()
                                .build("/act/tab3/expert/detail")
                                .withString("expert_id", expertDetail.id)
                                .navigation()
                        R.id.ctlConsult ->
                            //与专家在线咨询
                            ImChatManager.getInstance().startChatAfterLogin(expertDetail.id, expertDetail.name)
                    }
                }
            }), this@ExpertVisitActivity)
        }

        //设置专家列表模块--下拉刷新和加载更多的功能
        binding.pullToRefreshLayout.setEnableLoadMore(false)
        // Load-more is turned off, so refresh is the only gesture, and it always reloads page 1.
        binding.pullToRefreshLayout.setEnableRefresh(true)
        binding.pullToRefreshLayout.setOnRefreshListener { loadList() }

        //设置城市
        binding.llCity.setOnClickListener(ViewClickListener(this, 26))
        binding.llType.setOnClickListener(ViewClickHandler(this, 2))

        // The county's xianid is stored as the city groupid, so the first load is filtered to the
        // user's county.
        city = QuestionCity(UserManager.login?.appUser?.xianname, UserManager.login?.appUser?.xianid)

        tab3ViewModel.observeExpertLoadState {
            pagingState = it
        }

        // pagingState is whatever the load-state observer last stored. A recoverable state ends
        // the refresh after 100 ms. Otherwise, an empty list marks no more data, and a non-empty
        // one ends the refresh.
        tab3ViewModel.observeExpertList { list ->
            if (pagingState?.isRecoverable() == true) {
                binding.pullToRefreshLayout.finishRefresh(100)
            } else {
                if (list.isNullOrEmpty()) {
                    binding.pullToRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.pullToRefreshLayout.finishRefresh(100)
                }
            }
        }

        // The head bar is hidden and the content is not fitted to system windows, so the search
        // view is pushed down by the status bar height.
        binding.searchView.layoutParams.apply {
            (this as ViewGroup.MarginLayoutParams).topMargin = ScreenUtils.getStatusBarHeight(this@ExpertVisitActivity)
        }

        loadList()
    }

    override fun showHeadBar(): Boolean {
        return false
    }

    override fun setupImmersionBar(mImmersionBar: ImmersionBar) {
        mImmersionBar.apply {
            // The head bar is hidden and the content is not fitted to the system windows.
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            init()
        }
    }

    private fun loadList() {
        // The page is always 1; the type value, city groupid and keyword are sent as they stand,
        // and can be null when nothing was chosen.
        tab3ViewModel.getMoreExpertList(1, fromSource, questionType?.value, city?.groupid, searchParams.keyword)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 101 carries the city pick, and 102 carries the type pick; any other result code
        // leaves the filters as they are.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            city = data?.getParcelableExtra<QuestionCity>("data")
            binding.tvCity.text = city?.groupname
            loadList()
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // The type result is read as a QuestionCity, and its groupname, groupid and pinyin are
            // copied into questionType.
            val type = data?.getParcelableExtra<QuestionCity>("data")
            questionType?.name = type?.groupname
            questionType?.value = type?.groupid
            questionType?.pinyin = type?.pinyin
            binding.tvType.text = type?.groupname
            loadList()
        }
    }

}
