/*
 * Shows one farm's weather, forecasts, farming notices, articles and videos as a RecyclerView of
 * mixed items, built from the FarmAll passed in the "info" argument. initView reads that argument,
 * builds the items and wires the adapter, pull-to-refresh and a scroll listener that fades the top
 * bar. initListeners starts observers on the FarmViewModel, and their results refill the same
 * items list and notify the adapter. buildItems also ties the page indicator to MainActivity's
 * ViewPager, replacing its callback on each call, and onDestroyView removes that callback. Login
 * state picks between farm content and an empty view, and this is refreshed by EventBus login
 * events and activity results.
 */
package com.dalbenor.weather.ui.tab2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.farm.FarmAllPosCollector
import app.farm.FarmChangePosCoroutine
import app.farm.FarmImgDataCoroutine
import app.farm.FarmImgDataObserver
import app.farm.FarmMixOneCoroutine
import app.farm.ObserveFarmMixOneCoroutine
import app.farm.WxAddressCoroutine
import app.farm.WxAddressObserver
import app.observable.ObservableArrayList
import app.subtitle.LoadMoreListener
import app.tab2.Tab2ClickHandler
import com.dalbenor.lib_base.util.LogUtils
import app.widget.IndicatorPageCallback
import com.norsarel.libnetwork.model.FarmAll
import com.norsarel.libnetwork.model.LiveActionImage
import com.norsarel.libnetwork.model.PositionVo
import com.norsarel.libnetwork.model.QuestionCity
import com.dalbenor.lib_base.base.BaseDataBindingFragment
import com.dalbenor.weather.MainActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentTab2Binding
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab1.Tab1ViewModel
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.dalbenor.weather.base.UserManager
import app.citypicker.ViewClickListener
import org.greenrobot.eventbus.Subscribe
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.weather.base.bus.event.EventLogin
import com.dalbenor.weather.widget.setDefaultTheme

/**
 * 农业频道
 */
class Tab2Fragment :BaseDataBindingFragment<FarmViewModel, FragmentTab2Binding>() {
    /**
     * Set from each WxAddressObserver result in initListeners; it becomes null when the result is
     * null.
     */
    var schemeUrl:String?=null

    /**
     * Emptied both by clearViewCache and by onDestroyView.
     */
    var cache=LinkedHashMap<Any,Any>()

    companion object {
        const val DEFAULT_INDEX=0
    }

    override fun clearViewCache() {
        cache.clear()
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_tab2
    }

    override fun initView() {
        val tab1ViewModel=ViewModelProvider(this)[Tab1ViewModel::class.java]
        // Stays null without arguments; every later read uses safe calls, so the page still
        // builds, with empty lists and null texts.
        farmAll=arguments?.getParcelable("info")

        // Holds the xz position and then the dw position, and either may be null; selectedPos
        // takes the first one whose isSelect is true, otherwise it keeps its current value.
        positions=ObservableArrayList()
        positions!!.add(farmAll?.farmPosVo?.xzPos)
        positions?.add(farmAll?.farmPosVo?.dwPos)
        val xzId=farmAll?.farmPosVo?.xzId
        positions?.firstOrNull { true == it?.isSelect }?.let { selectedPos = it }

        //注册
        EventBusUtils.register(this)

        mDataBinding.pullToRefreshLayout.setDefaultTheme()
        // Reloads by farm id, or by an empty string when the id is unknown; the first
        // ObserveFarmMixOneCoroutine observer stops the spinner.
        mDataBinding.pullToRefreshLayout.setOnRefreshListener{
            //刷新数据
            loadFarm(farmAll?.id?:"")
        }

        // The adapter gets this same list object, and updates clear and refill it instead of
        // reassigning it, so the adapter keeps seeing current data.
        this.items = buildItems(farmAll)

        adapter= Tab2Adapter(this,items, Tab2ItemListener())
        mDataBinding.mRv.adapter= adapter
        adapter?.notifyDataSetChanged()

        //子控件点击
        adapter?.addChildClickViewIds(R.id.llFarm1, R.id.llFarm2, R.id.llFarm4)

        adapter?.setOnItemChildClickListener(LoadMoreListener(this))

        mDataBinding.mRv.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                LogUtils.d("mDistanceY:$scrollDistanceY")
                // The sum is signed, so scrolling back up lowers it; the log above prints the
                // value from before this dy.
                scrollDistanceY+=dy
                if (scrollDistanceY <= scrollThreshold) {
                    // Example: a threshold of 300px and a distance of 150 give 0.5, which is alpha
                    // 127; a distance of 0 or less gives a transparent bar.
                    val alpha: Float = scrollDistanceY * 1.0f / scrollThreshold
                    val alpha255 = (alpha * 255).toInt()
                    mDataBinding.topBar.background.alpha = alpha255
                } else {
                    mDataBinding.topBar.background.alpha = 255
                    // Past the threshold the bar gets a green drawable of its own (mutate), so
                    // later alpha changes reach the bar alone, not every @color/green background.
                    mDataBinding.topBar.setBackgroundResource(R.color.green)
                    mDataBinding.topBar.background.mutate()
                }
            }
        })
    }

    override fun initListeners() {
        viewModel.launchUI(WxAddressObserver(viewModel, {
            schemeUrl=it?.schemeUrl
        }))
        viewModel.launchUI(WxAddressCoroutine(viewModel))

        // Each emission replaces the whole list, and a null result leaves it empty.
        viewModel.launchUI(FarmImgDataObserver(viewModel, {
            liveImages.clear()
            if(null!=it){
                liveImages.addAll(it)
            }
        }))
        viewModel.launchUI(FarmImgDataCoroutine(farmAll?.id,viewModel))

        // Rebuilds from the emitted FarmAll without storing it in farmAll, so the indicator page
        // in buildItems still comes from the stored object.
        viewModel.launchUI(ObserveFarmMixOneCoroutine(viewModel, {
            mDataBinding.pullToRefreshLayout.isRefreshing = false
            items.clear()
            items.addAll(buildItems(it))
            adapter?.notifyDataSetChanged()
        }))

        viewModel.launchUI(ObserveFarmMixOneCoroutine(viewModel, {
            items.clear()
            items.addAll(buildItems(it))
            adapter?.notifyDataSetChanged()
        }))

        // Copies only the forecast, weather and time fields into the stored farmAll, keeping its
        // id, names and lists, then rebuilds from the merged object; when farmAll is null nothing
        // is copied.
        viewModel.launchUI(FarmAllPosCollector(viewModel, {
            activity.dismissTips()
            farmAll?.hourYb=it?.hourYb
            farmAll?.dayYb=it?.dayYb
            farmAll?.temp=it?.temp
            farmAll?.weather=it?.weather
            farmAll?.firLine=it?.firLine
            farmAll?.toptime=it?.toptime
            farmAll?.floortime=it?.floortime
            items.clear()
            items.addAll(buildItems(farmAll))
            adapter?.notifyDataSetChanged()
        }))
    }

    /**
     * Besides returning the list, it updates views: the page indicator, the crop name and both
     * click handlers. The context must be a MainActivity or the cast throws.
     */
    fun buildItems(farmAll:FarmAll?):ArrayList<MainTab1MixModel>{
        //页面指示器
        val mainActivity=context as MainActivity
        // The count and current page are taken from the pager only when it has an adapter, but the
        // callback is registered either way.
        mainActivity.viewPager?.run {
            val adapter = adapter
            if (adapter != null) {
                mDataBinding.cpiAll.pageCount=adapter.itemCount
                mDataBinding.cpiAll.currentPage=currentItem
                mDataBinding.cpiAll.refreshVisibility()
            }
            // Removing the previous callback first keeps exactly one indicator callback on the
            // pager, however often items are rebuilt.
            pageCallback?.let { unregisterOnPageChangeCallback(it) }
            pageCallback=IndicatorPageCallback(mDataBinding.cpiAll,mainActivity.viewPager,adapter)
            registerOnPageChangeCallback(pageCallback!!)
        }
        // Overrides the pager's page with the stored farmAll's position, not the parameter's, and
        // uses 0 when that is null.
        mDataBinding.cpiAll.currentPage=this.farmAll?.position?:0
        mDataBinding.cpiAll.refreshVisibility()
        mDataBinding.cpiAll.postInvalidate()

        mDataBinding.tvCurrentCrop2.text=farmAll?.topName
        mDataBinding.tvCurrentCrop2.setOnClickListener(Tab2ClickHandler(this, 1))

        mDataBinding.liveAction2.setOnClickListener(ViewClickListener(this,17))

        // Five items in a fixed order with view types 5, 6, 7, 12 and 14; the same Tab2Head is
        // shared by types 5 and 7.
        val items= ArrayList<MainTab1MixModel>()
        //顶部tab2头部信息
        val tab2Head= MainTab1MixModel.Tab2Head().apply {
            this.title=farmAll?.id
            this.subtitle=farmAll?.cropId
            this.weather=farmAll?.devstage
            this.temperature=farmAll?.growStatus
            this.humidity=farmAll?.topName
            this.wind=farmAll?.temp
            this.pressure=farmAll?.weather
            this.visibility=farmAll?.firLine
            this.uvIndex=farmAll?.time
            this.sunrise=farmAll?.toptime
            this.sunset=farmAll?.floortime
            this.moonPhase=farmAll?.hourYb?.jctime
            this.airQuality=farmAll?.skJcTime
            this.moonPhase=farmAll?.hourYb?.jctime
            this.advice=farmAll?.dayYb?.jctime
            this.signals=farmAll?.farmYjList
            this.type= farmAll?.position?:0
        }
        items.add(MainTab1MixModel(5).apply {
            this.tab2Head=tab2Head
        })
        //预报
        items.add(MainTab1MixModel(6).apply {
            // Missing forecasts become empty lists instead of null.
            this.dayForecasts=farmAll?.dayYb?.data ?: arrayListOf()
            this.title=farmAll?.ldUrl
            this.hourForecasts=farmAll?.hourYb?.data ?: arrayListOf()
            this.subtitle=farmAll?.hourYb?.jctime
            this.source=farmAll?.dayYb?.jctime
        })
        //农事信息
        items.add(MainTab1MixModel(7).apply {
            this.farmSuggest=farmAll?.appFarmNotice
            this.tab2Head=tab2Head
        })
        //技术文章
        items.add(MainTab1MixModel(12).apply {
            this.articles=farmAll?.indexArticleList?.hotList ?: arrayListOf()
            this.videoTitle=farmAll?.id
        })
        //种植视频
        items.add(MainTab1MixModel(14).apply {
            this.videos=farmAll?.farmAgricVideos?.newList ?: arrayListOf()
            this.videoTitle=farmAll?.id
        })
        return items
    }

    var farmAll:FarmAll?=null

    var positions:ObservableArrayList<PositionVo?>?=null
    var selectedPos:PositionVo?=null

    var adapter:Tab2Adapter?=null

    /**
     * 100dp in pixels; at 3x density this is 300px.
     */
    val scrollThreshold: Int = Tips.dp2px(100f)
    var scrollDistanceY = 0

    val liveImages=ArrayList<LiveActionImage>()

    var items=ArrayList<MainTab1MixModel>()

    /** The indicator's callback on the activity's pager; each buildItems replaces it. */
    private var pageCallback:IndicatorPageCallback?=null

    /**
     * The result comes back through the ObserveFarmMixOneCoroutine observers registered in
     * initListeners.
     */
    fun loadFarm(id:String){
        viewModel.launchUI(FarmMixOneCoroutine(id,viewModel))
    }

    override fun initData() {
        updateEmptyView()
    }

    fun updateEmptyView(){
        // A remark of "1" on the logged-in user shows the farm content; any other value, or no
        // login, shows the empty view, whose text asks visitors to log in and everyone else to
        // create a farm.
        if(UserManager.login?.appUser?.remark == "1"){
            mDataBinding.ctlFarmEmpty.visibility= View.GONE
            mDataBinding.rlFarmRoot.visibility= View.VISIBLE
        }else{
            mDataBinding.ctlFarmEmpty.visibility= View.VISIBLE
            mDataBinding.rlFarmRoot.visibility= View.GONE
            if(UserManager.isLoginVisitor){
                mDataBinding.ctlFarmEmpty.visibility= View.VISIBLE
                mDataBinding.tvFarmEmpty.text="暂无数据，请点击登录账号"
                mDataBinding.tvFarmCreate.text="登录"
            }else{
                mDataBinding.tvFarmEmpty.text="暂无农场信息，请点击创建农场"
                mDataBinding.tvFarmCreate.text="创建农场"
            }
        }

        // Set on every call, whichever branch ran.
        mDataBinding.ctlFarmEmpty.setOnClickListener(Tab2ClickHandler(this, 0))

        // For visitors, the adapter's data shrinks to a single type-5 item that has no Tab2Head.
        if (UserManager.isLoginVisitor) {
            adapter?.data?.clear()
            adapter?.data?.add(MainTab1MixModel(5))
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each non-empty string in the returned Triple replaces the matching description text, and
        // an empty string leaves it unchanged; a missing or differently typed extra does nothing.
        if(requestCode==101&&resultCode== Activity.RESULT_OK){
            val stringTriple=data?.getSerializableExtra("info") as? Triple<String, String, String>
            stringTriple?.run {
                if(first.isNotEmpty()){
                    mDataBinding.root.findViewById<TextView>(R.id.tvDes1).text=first
                }
                if(second.isNotEmpty()){
                    mDataBinding.root.findViewById<TextView>(R.id.tvDes2).text=second
                }
                if(third.isNotEmpty()){
                    mDataBinding.root.findViewById<TextView>(R.id.tvDes3).text=third
                }
            }
        }else if(requestCode==102&&resultCode== Activity.RESULT_OK){
            updateEmptyView()
        }else if(requestCode==103&&resultCode== Activity.RESULT_OK){
            val question=data?.getParcelableExtra<QuestionCity?>("data")
            // The new PositionVo carries only xzId, taken from the chosen city's groupid; the
            // FarmAllPosCollector observer merges the result.
            selectedPos= PositionVo().apply {
                this.xzId=question?.groupid
            }
            LogUtils.d("修改位置信息")
            viewModel.launchUI(FarmChangePosCoroutine(selectedPos?.xzId,viewModel))
        }
    }

    /**
     * Delivered because initView registers this fragment with EventBus.
     */
    @Subscribe
    fun onLoginEvent(event: EventLogin) {
        updateEmptyView()
    }

    override fun onPause() {
        super.onPause()

        //pause
        if ((activity as? MainActivity)?.isSpeaking() != false) {
            LogUtils.d("pauseVoice")
            (activity as? MainActivity)?.pauseSpeaking()
            val mixModel1 = adapter?.data?.firstOrNull { null != it.farmSuggest }
            mixModel1?.farmSuggest?.isVoice=false
            adapter?.data?.indexOf(mixModel1)?.let { adapter?.notifyItemChanged(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so login events still arrive between
        // onDestroyView and onDestroy.
        EventBusUtils.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity's pager outlives this view, and the callback keeps a reference to the
        // indicator, so it is removed here.
        pageCallback?.let { (activity as? MainActivity)?.viewPager?.unregisterOnPageChangeCallback(it) }
        pageCallback=null
        cache.clear()
    }
}
