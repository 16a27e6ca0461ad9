/*
 * Shows the farm tab as a RecyclerView list. On creation it draws the list from a JSON copy cached
 * in MMKV, so content appears before any network reply. updateFarmContent switches between the
 * empty view and the content view. For a visitor it shows a single bare type-29 item; otherwise it
 * launches FarmMachineInitRunner with the current location. The onSuccess callback given to
 * CollectFarmMachineInit in initListeners caches the new model, stops the refresh spinner and
 * rebuilds the items in place. Reloads are started by initData, pull-to-refresh, reselecting the
 * tab and EventLogin events received through EventBus.
 */
package com.dalbenor.weather.ui.tab2new

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.inputmethod.a_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tab2.AdapterContext
import app.citypicker.ClickDispatcher
import com.norsarel.libnetwork.model.FarmMachineModel
import com.google.gson.Gson
import com.dalbenor.lib_base.base.BaseDataBindingFragment
import com.dalbenor.weather.MainActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentTab2NewBinding
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import app.farm.CollectFarmMachineInit
import app.farm.FarmMachineInitRunner
import listener.TabReselectListener
import app.location2.LocationHelper
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.base.UserManager
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.weather.base.bus.event.EventLogin
import org.greenrobot.eventbus.Subscribe
import com.dalbenor.weather.widget.setDefaultTheme
import com.dalbenor.lib_base.mmkv.MMKVUtils

class Tab2NewFragment : BaseDataBindingFragment<FarmViewModel, FragmentTab2NewBinding>(), TabReselectListener {
    /**
     * Running total of vertical scroll in pixels, built up in onScrolled; nothing in this class
     * resets it.
     */
    private var scrollDistance = 0
    private var adapter: Tab2NewAdapter? = null
    private var cacheMap: MutableMap<Any, Any?> = mutableMapOf()
    /**
     * 100dp in pixels, compared against scrollDistance.
     */
    private val scrollThreshold = Tips.dp2px(100F)

    /**
     * This same list instance is handed to the adapter in initView, so later updates clear and
     * refill it rather than assigning a new list.
     */
    private var mixModels: ArrayList<MainTab1MixModel> = arrayListOf()
    /**
     * Jumps back to the top and reloads, as pull-to-refresh does.
     */
    override fun onTabReselected() {
        mDataBinding.mRv.scrollToPosition(0)
        updateFarmContent()
    }

    override fun initView() {
        EventBusUtils.register(this)
        mDataBinding.tab2LlCurrentCrop2.run {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            // Status bar height plus 20dp keeps the crop bar below the status bar.
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight(requireContext()) + Tips.dp2px(20F)
            setLayoutParams(layoutParams)

            setOnClickListener(
                ClickDispatcher(this@Tab2NewFragment, 29)
            )
        }

        mDataBinding.pullToRefreshLayout.setDefaultTheme()
        // The spinner stops when the new data arrives (initListeners).
        mDataBinding.pullToRefreshLayout.setOnRefreshListener {
            updateFarmContent()
        }
        // Written by the onSuccess callback in initListeners; the empty default means nothing has
        // been cached yet.
        val cache = MMKVUtils.getString("KEY_MAIN_TAB2_NEW_CACHE_JSON", "")
        // An empty cache gives null, and unparsable JSON gives a blank FarmMachineModel; in both
        // cases buildFarmItems still produces its four items, with empty fields.
        val cacheDataModel: FarmMachineModel? = try {
            if (!TextUtils.isEmpty(cache)) Gson().fromJson<FarmMachineModel>(
                cache,
                FarmMachineModel::class.java
            ) else null
        } catch (e: Exception) {
            FarmMachineModel()
        }

        // Must run after the binding exists, because buildFarmItems also sets the crop text view.
        this.mixModels = buildFarmItems(cacheDataModel)
        adapter = Tab2NewAdapter(this, mixModels, TabAdapterContext())
        mDataBinding.mRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mDataBinding.mRv.adapter = adapter
        adapter?.notifyDataSetChanged()
        // Taps on these child views inside items go to the child click listener registered next.
        adapter?.addChildClickViewIds(R.id.llFarm1, R.id.llFarm2, R.id.llFarm4)
        adapter?.setOnItemChildClickListener(a_2(
            this,
            21
        ))

        mDataBinding.mRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                LogUtils.d("mDistanceY:" + scrollDistance)
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // tracks the offset from the top.
                scrollDistance += dy
                if (scrollDistance < this@Tab2NewFragment.scrollThreshold) {
                    return
                }
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so no EventLogin reaches a destroyed fragment.
        EventBusUtils.unregister(this)
    }

    override fun initListeners() {
        // A null model is not cached, but it still replaces the list with four items whose fields
        // are empty.
        viewModel.launchUI(
            CollectFarmMachineInit(
                farmDataRepository = viewModel,
                onSuccess = { machineModel: FarmMachineModel? ->
                    val json = if (machineModel == null) null else Gson().toJson(machineModel)
                    if (json != null) {
                        MMKVUtils.put(
                            "KEY_MAIN_TAB2_NEW_CACHE_JSON",
                            json
                        )
                    }
                    mDataBinding.pullToRefreshLayout.isRefreshing = false
                    mixModels.clear()

                    mixModels.addAll(buildFarmItems(machineModel))
                    adapter?.notifyDataSetChanged()
                }
            )
        )
    }

    /**
     * Always returns four items of types 29, 30, 32 and 10, in that order, which Tab2NewAdapter
     * maps to view types 28, 29, 31 and 30. Header fields are filled positionally from the model,
     * for example title from weather and pressure from week.
     */
    private fun buildFarmItems(machineModel: FarmMachineModel?): ArrayList<MainTab1MixModel> {
        val growList: ArrayList<MainTab1MixModel> = ArrayList()
        mDataBinding.tab2TvCurrentCrop2.text = machineModel?.pos
        val tab2HeadNew = MainTab1MixModel.Tab2HeadNew().apply {
            title = machineModel?.weather
            subtitle = machineModel?.date
            date = machineModel?.sd
            weather = machineModel?.temp
            pressure = machineModel?.week
            temperature = machineModel?.pre
            humidity = machineModel?.fx
            wind = machineModel?.fs
            advice = machineModel?.nldata
        }
        val mainTab1MixModel: MainTab1MixModel = MainTab1MixModel(29).apply {
            this.tab2HeadNew = tab2HeadNew
        }
        growList.add(mainTab1MixModel)
        growList.add(MainTab1MixModel(30).apply {
            // A missing njsydNew becomes an empty list, but growMonitors may stay null.
            this.farmSuitables = machineModel?.njsydNew ?: arrayListOf()
        })
        growList.add(MainTab1MixModel(32).apply {
            this.growMonitors = machineModel?.growMonitor
        })
        growList.add(MainTab1MixModel(10))
        return growList
    }

    override fun initData() {
        updateFarmContent()
    }

    private fun updateFarmContent() {
        // Both views are reset first, then the login branch below picks which one stays visible.
        mDataBinding.ctlFarmEmpty.visibility = View.VISIBLE
        mDataBinding.rlFarmRoot.visibility = View.GONE
        if (UserManager.isLoginVisitor) {
            mDataBinding.ctlFarmEmpty.visibility = View.VISIBLE
            mDataBinding.tvFarmEmpty.text = "暂无数据，请点击登录账号"
            mDataBinding.tvFarmCreate.text = "登录"
        } else {
            mDataBinding.ctlFarmEmpty.visibility = View.GONE
            mDataBinding.rlFarmRoot.visibility = View.VISIBLE
        }
        if (UserManager.isLoginVisitor) {
            adapter?.data?.clear()
            // Visitors get a single type-29 item with no header data in place of the farm content.
            adapter?.data?.add(MainTab1MixModel(29))
            adapter?.notifyDataSetChanged()
        } else {
            // The result does not come back here; it arrives through the onSuccess callback set up
            // in initListeners.
            val location = LocationHelper.location
            val longitude: String = location.longitude.toString()
            val latitude: String = location.latitude.toString()
            viewModel.launchUI(FarmMachineInitRunner(longitude, latitude, viewModel))
        }
    }

    override fun clearViewCache() {
        // Same clearing as onDestroyView, exposed through the base class hook.
        cacheMap.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cacheMap.clear()
    }


    override fun onPause() {
        super.onPause()
        var speakingApiModel: MainTab1MixModel? = null
        // The condition is true when the host is not a MainActivity, or when it is one and is
        // currently speaking.
        if (activity as? MainActivity == null || (activity as? MainActivity)
                ?.isSpeaking()!!
        ) {
            LogUtils.d("pauseVoice")
            (activity as? MainActivity)?.pauseSpeaking()
            if (adapter != null && adapter?.data != null) {
                // The first item carrying a farmSuggest has its voice flag cleared and is redrawn.
                speakingApiModel = adapter?.data?.firstOrNull { it?.farmSuggest != null }
            }
            speakingApiModel?.farmSuggest?.isVoice = false
            val index = adapter?.data?.indexOf(speakingApiModel)
            if (index != null) {
                adapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Layout inflated for the data binding.
     */
    override fun getLayoutId2(): Int = R.layout.fragment_tab2_new

    /** The host activity, for the shortcut intents. */
    val mContext: Context?
        get() = context

    @Subscribe
    fun onLoginEvent(event: EventLogin) {
        // Login status may have changed, so the empty-or-content choice is made again.
        updateFarmContent()
    }

    /**
     * Adds no members of its own; an instance is passed to the adapter as its item callback.
     */
    private class TabAdapterContext : AdapterContext {
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
