/*
 * Shows one Tab2Fragment per farm in mVp2Container and keeps the shown farm loaded. loadFarmList
 * shows a loading tip and launches FarmMixAll. The observer in initListeners caches the result as
 * JSON in MMKV, rebuilds fragments and farmList in step, and installs a fresh adapter. Page
 * selection, onResume, EventChangeFarm and EventRefreshFarm then reach the shown fragment's
 * loadFarm through the index the two lists share. EventBus is registered in initView and
 * unregistered in onDestroy.
 */
package com.dalbenor.weather.ui.tab2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.citypicker.ClickDispatcher
import com.norsarel.libnetwork.model.FarmAll
import com.google.gson.Gson
import com.dalbenor.lib_base.base.BaseDataBindingFragment
import com.dalbenor.weather.MainActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentTab2ContainerBinding
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import app.farm.FarmInfoUpdateFetch
import app.farm.FarmMixAll
import app.farm.ObserveFarmMixAllCoroutine
import app.farm.ObserveFarmMixAllErrorCoroutine
import listeners.ScrollToTopListener
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.weather.base.bus.event.EventLogin
import org.greenrobot.eventbus.Subscribe
import com.dalbenor.weather.base.bus.event.EventChangeFarm
import com.dalbenor.weather.base.bus.event.EventRefreshFarm
import com.dalbenor.lib_base.mmkv.MMKVUtils

class Tab2ContainerFragment : BaseDataBindingFragment<FarmViewModel, FragmentTab2ContainerBinding>(),
    ScrollToTopListener {

    override fun getLayoutId2(): Int = R.layout.fragment_tab2_container

    private var fragmentAdapter: Tab2ContainerAdapter? = null
    /**
     * Index of the last selected page. It survives list reloads so the observer can return to the
     * same page.
     */
    private var currentPosition = DEFAULT_POSITION
    private var viewPager: ViewPager2? = null
    /**
     * Stays false until the first successful load, so an onResume before that reloads nothing.
     */
    private var needRefresh = false

    /**
     * Does nothing unless the current page is a Tab2Fragment. It resets scroll distance, list
     * position and top bar alpha together so the bar matches a list at its top.
     */
    override fun scrollCurrentTabToTop() {
        val fragment =
            fragments[mDataBinding.mVp2Container.currentItem] as? Tab2Fragment
        fragment?.apply {
            scrollDistanceY = 0
            mDataBinding.mRv.scrollToPosition(0)
            mDataBinding.topBar.background.alpha = 0
        }
    }

    /**
     * Page i shows farmList[i]. On an empty result this holds one placeholder page while farmList
     * stays empty.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    private var farmList: ArrayList<FarmAll> = ArrayList()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            LogUtils.d("刷新农场当前tab")
            refreshCurrentFarm()
        }
    }

    override fun initData() {
        loadFarmList()
    }

    override fun initView() {
        EventBusUtils.register(this)
        mDataBinding.tvRefresh.setOnClickListener(ClickDispatcher(this, 23))
    }

    override fun initListeners() {
        viewModel.launchUI(
            ObserveFarmMixAllCoroutine(viewModel) {
                // A null result is not cached, so any earlier cached JSON stays in MMKV.
                val json = if (it == null) null else Gson().toJson(it)
                if (json != null) {
                    MMKVUtils.put("KEY_MAIN_TAB2_CACHE_JSON", json)
                }
                mDataBinding.rlNoData.visibility = View.GONE
                needRefresh = true
                activity.dismissTips()
                fragments.clear()
                farmList.clear()
                // A null or empty result still gives one page with a null info argument, so the
                // pager is never empty. Because farmList stays empty, refreshCurrentFarm then ends
                // in its catch.
                if ((it?.size ?: 0) == 0) {
                    fragments.add(Tab2Fragment().apply {
                        val bundle = Bundle()
                        bundle.putParcelable("info", null)
                        arguments = bundle
                    })
                } else {
                    // Each farm stores its page index: with three farms, positions are 0, 1 and 2.
                    // onFarmChangeEvent uses it to jump to that page.
                    it?.forEachIndexed { index, Farm ->
                        Farm.position = index
                        fragments.add(Tab2Fragment().apply {
                            val bundle = Bundle()
                            bundle.putParcelable("info", Farm)
                            arguments = bundle
                        })
                        farmList.add(Farm)
                    }
                }

                // This ViewPager2 is handed to MainActivity through its viewPager property. The
                // pages on screen belong to mVp2Container.
                viewPager = ViewPager2(activity)

                viewPager!!.adapter = Tab2ContainerAdapter(activity, fragments)
                viewPager?.apply {
                    fragmentAdapter = Tab2ContainerAdapter(activity, fragments)
                    (activity as MainActivity).viewPager = viewPager
                    mDataBinding.mVp2Container.adapter = fragmentAdapter
                    // Keeps every farm page alive, so switching farms does not recreate fragments.
                    // The value is at least 1, as ViewPager2 requires, because the list always
                    // holds a page here.
                    mDataBinding.mVp2Container.offscreenPageLimit = fragments.size
                    mDataBinding.mVp2Container.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Skips a repeat of the current index, such as the pager reporting
                            // page 0 while currentPosition is still 0.
                            if (currentPosition == position) {
                                return
                            }
                            currentPosition = position
                            val fragment = fragments[position] as? Tab2Fragment
                            val id = fragment?.farmAll?.id
                            val cropId = fragment?.farmAll?.cropId
                            LogUtils.d("当前选中农场：position:$position  farmId:${id} cropId:${cropId}")
                            // Sends the selected farm's cropId and id to FarmInfoUpdateFetch, then
                            // reloads that page.
                            viewModel.launchUI(
                                FarmInfoUpdateFetch(
                                    fragment?.farmAll?.cropId,
                                    fragment?.farmAll?.id, viewModel
                                )
                            )
                            refreshCurrentFarm()
                        }
                    })
                }

                // Returns to the page chosen before the reload. Page 0 is the pager's default and
                // needs no call. A user on page 2 who logs in lands back on page 2.
                if (currentPosition != DEFAULT_POSITION) {
                    mDataBinding.mVp2Container.currentItem = currentPosition
                }
            })

        // On failure the loading tip closes and the no-data layout shows. Existing pages are left
        // as they are.
        viewModel.launchUI(ObserveFarmMixAllErrorCoroutine(viewModel) {
            activity.dismissTips()
            mDataBinding.rlNoData.visibility = View.VISIBLE
        })

    }

    /**
     * Indexes both lists with the pager's current item. A farm without an id loads nothing, and
     * any exception, such as an index past farmList, is swallowed.
     */
    private fun refreshCurrentFarm() {
        try {
            if (fragments.isEmpty()) {
                return
            }
            val farmAll: FarmAll? = farmList[mDataBinding.mVp2Container.currentItem]
            val fragment =
                fragments[mDataBinding.mVp2Container.currentItem] as Tab2Fragment
            farmAll?.id?.let { fragment.loadFarm(it) }

        } catch (e: Exception) {
        }
    }

    /**
     * The result goes to the observer set up in initListeners, not back to this caller.
     */
    fun loadFarmList() {
        activity.showTips("数据加载中…")
        viewModel.launchUI(FarmMixAll(viewModel))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Subscribe
    fun onLoginEvent(event: EventLogin) {
        loadFarmList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    @Subscribe
    fun onFarmChangeEvent(event: EventChangeFarm) {
        // Finds the farm by id and reuses the page index stored when the list was built. Nothing
        // happens if there are no pages, the farm is missing, or its id is null.
        val selectFarm: FarmAll? = farmList.find { event.data?.id == it.id }
        if (fragments.size > 0 && selectFarm?.id != null) {
            mDataBinding.mVp2Container.currentItem = selectFarm.position
            currentPosition = selectFarm.position
            (fragments[selectFarm.position] as Tab2Fragment).apply {
                loadFarm(selectFarm.id!!)
            }
        }
    }

    @Subscribe
    fun onFarmRefreshEvent(farmRefreshEvent: EventRefreshFarm) {
        // Data 0 reloads the whole farm list. Any other value reloads only the current farm.
        if (farmRefreshEvent.data == 0) {
            loadFarmList()
        } else {
            refreshCurrentFarm()
        }
    }

}
