/*
 * Shows a paged list of supply posts with a search bar and a drop-down filter panel for area and
 * crop type. initViews wires the views to listener and callback objects and registers observers on
 * a FarmViewModel scoped to this fragment. It then requests the crop-type and area lists and loads
 * the first page. Each list request is built by loadData from the current page, the picked city's
 * group id, the search keyword and the picked crop's id. A city returned through onActivityResult
 * reloads the list from page 1.
 */
package com.dalbenor.weather.ui.tab2.market

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.prinevan.SupplyAreaCallback
import app.prinevan.SupplyCropListCallback
import app.prinevan.SupplyFragmentClickListener
import app.prinevan.SupplyItemClickListener
import app.prinevan.SupplyPageCallback
import app.prinevan.SupplyPublishClickListener
import app.prinevan.SupplyRefreshCallback
import app.prinevan.SupplySearchListener
import app.error.ClickDispatcher
import app.farm.DealSupplyMoreObserver
import app.farm.FarmDealSupplyListCoroutine
import app.farm.FarmDealSupplyListObserver
import app.network.LoadState
import com.norsarel.libnetwork.model.CropModel2
import com.norsarel.libnetwork.model.QuestionCity
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentPrineVanChildBinding
import com.dalbenor.weather.ui.search.model.SearchParams
import com.dalbenor.weather.ui.tab2.FarmFilterAdapter
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import extension.setDrawable

class PrineVanSupplyFragment : BaseViewBindingFragment<FragmentPrineVanChildBinding>() {

    var childAdapter: PrineVanSupplyChildAdapter? = null
    var cropModel: CropModel2? = null
    var city: QuestionCity? = null
    /** 0: the filter list shows areas; 1: it shows crop types. */
    var filterType = 0
    var filterAdapter: FarmFilterAdapter? = null
    var dialog: LoadState? = null
    /**
     * Views keyed by id. The map is emptied both by clearViewCache and when the view is destroyed.
     */
    var cache: MutableMap<Int, View> = mutableMapOf()

    var farmTypes: ArrayList<String> = arrayListOf()
    /** What the open filter panel lists. */
    val filterList = arrayListOf<String>()
    var farmAreas = arrayListOf<String>()
    var selectedTypes: ArrayList<String> = arrayListOf()
    var crops = arrayListOf<CropModel2>()
    var cities = arrayListOf<QuestionCity>()

    /**
     * Created on first access and scoped to this fragment, so every read of viewModel gets the
     * same instance.
     */
    val viewModelLazy: Lazy<FarmViewModel> =
        lazy { ViewModelProviders.of(this).get(FarmViewModel::class.java) }

    override fun initViews(view: View) {
        binding.searchView.hideBackButton()
        binding.searchView.setSearchListener(SupplySearchListener(this))

        binding.mRvFiltrate.layoutManager = LinearLayoutManager(mActivity).apply {
            orientation = RecyclerView.VERTICAL
        }
        filterAdapter = FarmFilterAdapter(mutableListOf())
        binding.mRvFiltrate.adapter = filterAdapter

        binding.ivUpImage.setOnClickListener(SupplyPublishClickListener(this, 0))
        filterAdapter?.setOnItemClickListener(SupplyItemClickListener(this, 0))
        binding.buttonReset.setOnClickListener(SupplyFragmentClickListener(this, 0))
        binding.tvFarmArea.setOnClickListener(SupplyPublishClickListener(this, 1))

        binding.tvFarmType.setOnClickListener(ClickDispatcher(this, 23))
        binding.clFiltrate.setOnClickListener(SupplyFragmentClickListener(this, 1))
        binding.mRv.layoutManager = LinearLayoutManager(mActivity).apply {
            orientation = RecyclerView.VERTICAL
        }
        childAdapter = PrineVanSupplyChildAdapter(mutableListOf())
        binding.mRv.adapter = childAdapter
        childAdapter?.setEmptyView(R.layout.layout_rv_no_data)
        // The colour has zero alpha, so whatever the divider draws is invisible.
        val dividerItemDecoration = HLineDivider(Color.parseColor("#00000000"), 12f, 0.8f)
        binding.mRv.addItemDecoration(dividerItemDecoration)

        // Pull-down refresh is off and only pull-up load-more is on. Load-more calls
        // loadData(false), so the page number is kept rather than reset to 1.
        binding.pullToRefreshLayout.setEnableRefresh(false)
        binding.pullToRefreshLayout.setEnableLoadMore(true)
        binding.pullToRefreshLayout.setOnLoadMoreListener { loadData(false) }

        childAdapter?.setOnItemClickListener(SupplyItemClickListener(this, 1))

        val listModel = viewModel
        listModel.launchUI(FarmDealSupplyListObserver(listModel, SupplyPageCallback(this)))
        val moreModel = viewModel
        moreModel.launchUI(DealSupplyMoreObserver(moreModel, SupplyRefreshCallback(this)))
        // Crop types and areas are each observed first and then requested. The last call,
        // loadData(true), fetches page 1 of the list.
        viewModel.observeFarmMarketTypeList(SupplyCropListCallback(this))
        viewModel.loadMarketTypeDataList()

        viewModel.observeXianLoginList(SupplyAreaCallback(this))
        viewModel.loadXianLoginList()
        loadData(true)
    }

    /**
     * Page number sent with each list request. Here only loadData(true) changes it, back to 1.
     */
    var page: Int = 1
    /**
     * With isClear true the request starts from page 1, and with false it sends whatever page
     * holds. A null city or crop sends null for its group id or crop id, so an unset filter does
     * not narrow the list.
     */
    fun loadData(isClear: Boolean) {
        if (isClear) {
            page = 1
        }
        val model = viewModel
        model.launchUI(
            FarmDealSupplyListCoroutine(
                page,
                city?.groupid,
                searchParams.keyword,
                cropModel?.id,
                model
            )
        )
    }

    /**
     * Its keyword is read at each loadData call, so a change takes effect on the next request.
     */
    var searchParams = SearchParams()

    /**
     * Does nothing when the panel is already hidden. Otherwise it hides the panel and puts both
     * tabs back to grey text and the down arrow, whichever tab opened it.
     */
    fun hideFilter() {
        if (binding.clFiltrate.visibility == View.VISIBLE) {
            binding.clFiltrate.visibility = View.GONE
            binding.tvFarmArea.setTextColor(resources.getColor(R.color.c_666666))
            binding.tvFarmType.setTextColor(resources.getColor(R.color.c_666666))
            binding.tvFarmArea.setDrawable(R.drawable.icon_filter_down, mActivity)
            binding.tvFarmType.setDrawable(R.drawable.icon_filter_down, mActivity)
        }
    }

    /**
     * For request 103, the picked city arrives as the parcelable extra "data". It becomes the area
     * filter, its group name goes on the area tab, and the list reloads from page 1. A null intent
     * clears the city and empties the tab text. For request 102 with RESULT_OK, the list only
     * reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            city = data?.getParcelableExtra("data")
            binding.tvFarmArea.text = city?.groupname
            loadData(true)
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            loadData(true)
        }
    }

    companion object {
        private const val REQUEST_CODE = 103
    }

    override fun clearViewCache() {
        cache.clear()
    }

    val viewModel: FarmViewModel
        get() = viewModelLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }
}
