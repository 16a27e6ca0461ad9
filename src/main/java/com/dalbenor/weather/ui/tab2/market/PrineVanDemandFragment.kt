/*
 * Shows a paged, filterable list of demand entries inside a tab, with a search box and area and
 * crop filters. initViews wires the views and click handlers, starts the view model observers and
 * then the first fetch. loadData sends the current page, area, keyword and crop to FarmViewModel,
 * and the results reach this fragment through callback objects that are given this. The filter
 * selections and the page counter are shared state that those handlers read and change, and
 * onActivityResult reloads from page one after a returned choice.
 */
package com.dalbenor.weather.ui.tab2.market

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.view.inputmethod.a_2
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.citypicker.ViewClickListener
import com.norsarel.libnetwork.model.CropModel2
import com.norsarel.libnetwork.model.QuestionCity
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentPrineVanChildBinding
import com.dalbenor.weather.ui.search.model.SearchParams
import com.dalbenor.weather.ui.tab2.FarmFilterAdapter
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import app.prinevan.DemandAreaListCallback
import app.prinevan.DemandCropListCallback
import app.prinevan.DemandFragmentClickListener
import app.prinevan.DemandPageCallback
import app.prinevan.DemandPublishClickListener
import app.prinevan.DemandRefreshCallback
import app.prinevan.DemandSearchListener
import extension.setDrawable
import app.farm.FarmDealDemandFetch
import app.farm.FarmDealDemandListObserver
import app.farm.FarmDealDemandMorePageObserver
import app.network.LoadState

class PrineVanDemandFragment :
    BaseViewBindingFragment<FragmentPrineVanChildBinding>() {
    var childAdapter: PrineVanDemandChildAdapter? = null
    var cropModel: CropModel2? = null
    var cityModel: QuestionCity? = null
    @JvmField
    var filterType = 0
    @JvmField
    var filterAdapter: FarmFilterAdapter? = null
    /** Last load state of the list, set by DemandRefreshCallback. */
    var loadState: LoadState? = null

    var areaNames = arrayListOf<String>()
    @JvmField
    var typeNames = arrayListOf<String>()
    @JvmField
    var sortNames = arrayListOf<String>()
    var cropList = arrayListOf<CropModel2>()
    var cityList = arrayListOf<QuestionCity>()
    val viewModel: FarmViewModel by lazy {
        ViewModelProviders.of(this).get(FarmViewModel::class.java)
    }
    /**
     * Page sent with the next fetch; it starts at 1 and is set back to 1 by resetPage or
     * loadData(true).
     */
    var page = 1
    /**
     * Holds the keyword passed as a fetch parameter.
     */
    var searchParams = SearchParams()

    companion object {}

    /** The binding under the name the filter-list click handler reads. */
    val viewBinding: FragmentPrineVanChildBinding
        get() = binding

    /** The hosting activity, for drawables and navigation. */
    val hostContext: Context
        get() = mActivity

    /** Restarts paging at the first page. */
    fun resetPage() {
        page = 1
    }

    override fun initViews(parent: View) {
        binding.searchView.hideBackButton()
        binding.searchView.setSearchListener(DemandSearchListener(this))
        binding.mRvFiltrate.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        filterAdapter = FarmFilterAdapter(ArrayList())
        binding.mRvFiltrate.adapter = filterAdapter
        binding.ivUpImage.setOnClickListener(
            DemandPublishClickListener(this, 0))
        filterAdapter?.setOnItemClickListener(a_2(this, 19))
        binding.buttonReset.setOnClickListener(DemandFragmentClickListener(this, 0))
        binding.tvFarmArea.setOnClickListener(
            DemandPublishClickListener(this, 1))
        binding.tvFarmType.setOnClickListener(ViewClickListener(this, 21))
        binding.clFiltrate.setOnClickListener(DemandFragmentClickListener(this, 1))

        binding.mRv.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        childAdapter = PrineVanDemandChildAdapter(arrayListOf())
        binding.mRv.adapter = childAdapter
        childAdapter?.setEmptyView(R.layout.layout_rv_no_data)

        // A transparent divider, used only as spacing between rows.
        binding.mRv.addItemDecoration(HLineDivider(Color.parseColor("#00000000"), 12.0f, 0.8f))


        // Pull-down refresh is off; only pull-up paging is enabled, and it fetches without
        // resetting the page.
        binding.pullToRefreshLayout.setEnableRefresh(false)
        binding.pullToRefreshLayout.setEnableLoadMore(true)
        binding.pullToRefreshLayout.setOnLoadMoreListener { loadData(false) }
        // Observers are launched before the first loadData call, so the initial results and later
        // pages have a receiver.
        viewModel.launchUI(FarmDealDemandListObserver(viewModel, DemandPageCallback(this)))
        viewModel.launchUI(FarmDealDemandMorePageObserver(viewModel, DemandRefreshCallback(this)))
        viewModel.observeFarmMarketTypeList(DemandCropListCallback(this))
        // Crop types and areas are each observed before they are loaded, so each callback is
        // attached before its load is requested.
        viewModel.loadMarketTypeDataList()
        viewModel.observeXianLoginList(DemandAreaListCallback(this))
        viewModel.loadXianLoginList()
        loadData(true)
    }

    /**
     * Starts from page 1 when reset is true and from the current page otherwise. It passes the
     * page, the chosen area's groupid, the keyword and the chosen crop's id to a
     * FarmDealDemandFetch job; area and crop go as null when none is chosen. Example:
     * loadData(true) after page has reached 3 fetches page 1.
     */
    fun loadData(reset: Boolean) {
        if (reset) {
            page = 1
        }
        viewModel.launchUI(
            FarmDealDemandFetch(
                page,
                cityModel?.groupid,
                searchParams.keyword,
                cropModel?.id,
                viewModel
            )
        )
    }

    /**
     * Does nothing when the filter panel is already hidden; otherwise hides it and returns both
     * filter tabs to grey text with the down arrow.
     */
    fun hideFilter() {
        if (binding.clFiltrate.visibility == View.VISIBLE) {
            binding.clFiltrate.visibility = View.GONE
            binding.tvFarmArea.setTextColor(resources.getColor(R.color.c_666666))
            binding.tvFarmType.setTextColor(resources.getColor(R.color.c_666666))
            binding.tvFarmArea.setDrawable(R.drawable.icon_filter_down, activity)
            binding.tvFarmType.setDrawable(R.drawable.icon_filter_down, activity)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 103 returns the chosen area
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            cityModel = data?.getParcelableExtra("data")
            binding.tvFarmArea.text = cityModel?.groupname
            loadData(true)
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            loadData(true)
        }
    }
}
