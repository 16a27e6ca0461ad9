/*
 * Shows one tab of a farm listing that pages either farm-work posts (farmType 1) or farm-machine
 * posts (farmType 2) in a two-column grid, under a filter bar of area, type and price. initViews
 * wires the views, starts view-model observers whose handlers are given this fragment, requests
 * the matching type list and then page 1. Filter state lives in areaCity, typeCity, crop and
 * keyword, and each change to it made here is followed by loadData(true). Picker and
 * PublishActivity results come back through onActivityResult and also trigger a reload.
 */
package com.dalbenor.weather.ui.tab2.farmwork

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.farm.work.FarmWorkClickListener
import app.farm.work.FiltrateClickListener
import app.farm.work.FarmWorkItemListener
import app.farm.work.FarmWorkRefreshHandler
import app.farm.work.FarmWorkLoadStateHandler
import app.farm.work.FarmWorkChildLoadStateHandler
import app.farm.work.FarmMachineListHandler
import app.farm.work.FarmWorkListAppendHandler

import com.norsarel.libnetwork.model.CropModel2
import com.norsarel.libnetwork.model.QuestionCity
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentFarmWorkChildBinding
import com.dalbenor.weather.ui.publish.PublishActivity
import com.dalbenor.weather.ui.tab2.FarmFilterAdapter
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.dalbenor.weather.widget.image.nineGrid.FullyGridLayoutManager

import app.farm.ObserveFarmWorkListCoroutine
import app.farm.ObserveFarmWorkMorePageCoroutine
import app.farm.ObserveFarmWorkTypeList
import app.farm.MachineListRequest
import app.farm.FarmMachineListObserver
import app.farm.FarmWorkListFetch
import app.farm.ObserveFarmMachineMorePage
import app.farm.FarmWorkTypeList

import app.citypicker.ViewClickListener

import app.network.LoadState

import extension.setDrawable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList

/**
 * 农事页面
 */
class FarmWorkFragment : BaseViewBindingFragment<FragmentFarmWorkChildBinding>() {

    companion object {}

    /**
     * Grid adapter for the result list; it stays null until initViews runs, so the safe calls
     * before then do nothing.
     */
    var childAdapter: FarmWorkChildAdapter? = null
    /**
     * Area filter, used only when farmType is 1; its groupid goes into the work-list request.
     */
    var areaCity: QuestionCity? = null
    /**
     * Type filter, used only when farmType is 2; its groupid goes into the machine-list request.
     */
    var typeCity: QuestionCity? = null
    var crop: CropModel2? = null
    var keyword: String? = null
    var sortMode: Int = 0
    var filterAdapter: FarmFilterAdapter? = null

    var areaSheet: LoadState? = null

    var typeSheet: LoadState? = null

    //1：农活，2：农机
    var farmType = 1

    var priceOrders: ArrayList<String> = arrayListOf("从低到高", "从高到低")
    var areaNames: ArrayList<String> = ArrayList()
    var typeNames: ArrayList<String> = ArrayList()
    var cropList: ArrayList<CropModel2> = ArrayList()

    /**
     * Created on first access and scoped to this fragment.
     */
    val viewModel by lazy { ViewModelProviders.of(this).get(FarmViewModel::class.java) }

    //加载页码
    var pageNumber = 1

    override fun initViews(view: View) {
        val bundle = arguments
        // The default of 1 applies only when arguments is null; a bundle without "type" makes
        // getInt return 0.
        farmType = bundle?.getInt("type") ?: 1

        binding.tvFarmType.text = if (farmType == 1) "农活类型" else "农机类型"

        //筛选类型
        val linearLayoutManager = LinearLayoutManager(mActivity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.mRvFiltrate.layoutManager = linearLayoutManager
        filterAdapter = FarmFilterAdapter(ArrayList())
        binding.mRvFiltrate.adapter = filterAdapter
        // The same listener class serves both lists; the second argument is 0 here and 1 for the
        // result grid.
        filterAdapter?.setOnItemClickListener(FarmWorkItemListener(this, 0))

        //农机区域
        binding.tvFarmArea.setOnClickListener(FarmWorkClickListener(this, 0))
        //农机类型
        binding.tvFarmType.setOnClickListener(FiltrateClickListener(this, 0))
        //价格
        binding.tvFarmPrice.setOnClickListener(ViewClickListener(this, 20))
        binding.clFiltrate.setOnClickListener(FarmWorkClickListener(this, 1))

        //二级
        val gridLayoutManager = FullyGridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        binding.mRv.layoutManager = gridLayoutManager
        //农活
        childAdapter = FarmWorkChildAdapter(ArrayList())
        binding.mRv.adapter = childAdapter
        childAdapter?.setEmptyView(R.layout.layout_rv_no_data)
        binding.mRv.addItemDecoration(GridSpacingItemDecoration(2, DensityUtil.dip2px(activity, 10f), false))
        childAdapter?.setOnItemClickListener(FarmWorkItemListener(this, 1))

        // Load-more starts off, so only pull-to-refresh can fire at first. Refresh restarts at
        // page 1, and load-more keeps the current pageNumber.
        binding.pullToRefreshLayout.setEnableLoadMore(false)
        binding.pullToRefreshLayout.setEnableRefresh(true)
        binding.pullToRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = loadData(true)
            override fun onLoadMore(refreshLayout: RefreshLayout) = loadData(false)
        })

        // The observers are started before the type-list request and the first loadData below are
        // launched.
        viewModel.run {
            launchUI(ObserveFarmWorkListCoroutine(viewModel, FarmWorkRefreshHandler(this@FarmWorkFragment)))
            launchUI(ObserveFarmWorkMorePageCoroutine(viewModel, FarmWorkLoadStateHandler(this@FarmWorkFragment)))

            launchUI(ObserveFarmMachineMorePage(viewModel, FarmWorkChildLoadStateHandler(this@FarmWorkFragment)))

            launchUI(FarmMachineListObserver(viewModel, FarmMachineListHandler(this@FarmWorkFragment)))
            launchUI(ObserveFarmWorkTypeList(viewModel, FarmWorkListAppendHandler(this@FarmWorkFragment)))
            // Both the work-type and the machine-type lists are handled by a
            // FarmWorkListAppendHandler.
            observeFarmMachineTypeList(FarmWorkListAppendHandler(this@FarmWorkFragment))
        }


        //列表
        if (farmType == 2) {
            // Machine mode asks for machine types, and every other farmType value asks for work
            // types.
            viewModel.loadFarmMachineTypeList()
        } else {
            viewModel.launchUI(FarmWorkTypeList(viewModel))
        }

        binding.ivUpImage.setOnClickListener(FiltrateClickListener(this, 1))

        loadData(true)
    }

    /**
     * A refresh resets pageNumber to 1 first. Work mode sends the area groupid and machine mode
     * sends the type groupid. Both send crop type and keyword, and an unset filter is sent as
     * null.
     */
    fun loadData(refresh: Boolean) {
        if (refresh) {
            pageNumber = 1
        }
        if (farmType == 1) {
            viewModel.launchUI(FarmWorkListFetch(pageNumber, areaCity?.groupid, crop?.type, keyword, viewModel))
        } else {
            viewModel.launchUI(MachineListRequest(pageNumber, typeCity?.groupid, crop?.type, keyword, viewModel))
        }

    }

    //收起筛选
    fun collapseFilter() {
        // Acts only while the panel is shown, and then returns all three tabs to grey text with a
        // down arrow.
        if (binding.clFiltrate.visibility == View.VISIBLE) {
            binding.clFiltrate.visibility = View.GONE

            binding.tvFarmArea.setTextColor(resources.getColor(R.color.c_666666))
            binding.tvFarmType.setTextColor(resources.getColor(R.color.c_666666))
            binding.tvFarmPrice.setTextColor(resources.getColor(R.color.c_666666))

            binding.tvFarmArea.setDrawable(R.drawable.icon_filter_down, mActivity)
            binding.tvFarmType.setDrawable(R.drawable.icon_filter_down, mActivity)
            binding.tvFarmPrice.setDrawable(R.drawable.icon_filter_down, mActivity)
        }
    }

    /**
     * Clears all four filters and restores the default labels, then reloads from page 1.
     */
    fun resetFilter() {
        areaCity = null
        typeCity = null
        crop = null
        keyword = null

        binding.tvFarmArea.text = "农机区域"

        binding.tvFarmType.text = if (farmType == 1) "农活类型" else "农机类型"

        binding.tvFarmPrice.text = "价格"

        loadData(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each picker result is accepted only in its own mode. For example, code 103 in machine
        // mode matches no branch and is ignored.
        if (farmType == 1 && requestCode == 103 && resultCode == Activity.RESULT_OK) {
            areaCity = data?.getParcelableExtra("data")
            binding.tvFarmArea.text = areaCity?.groupname
            loadData(true)
        } else if (farmType == 2 && requestCode == 104 && resultCode == Activity.RESULT_OK) {
            typeCity = data?.getParcelableExtra("data")
            // The chosen type's name is shown on the area tab.
            binding.tvFarmArea.text = typeCity?.groupname
            loadData(true)
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            loadData(true)
        }
    }

    fun updateFilterItems(models: ArrayList<String>) {
        // Replaces the contents in place and redraws the whole list. It does nothing while
        // filterAdapter is null.
        filterAdapter?.data?.clear()
        filterAdapter?.data?.addAll(models)
        filterAdapter?.notifyDataSetChanged()
    }


    fun startPublish(type: Int) {
        // Uses request code 102, so onActivityResult reloads the list when the publish screen
        // returns RESULT_OK.
        startActivityForResult(Intent(requireContext(), PublishActivity::class.java)
                .putExtra("publishType", type), 102)
    }

}
