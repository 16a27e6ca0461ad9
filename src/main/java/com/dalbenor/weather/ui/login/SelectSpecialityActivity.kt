/*
 * Lets the user pick question types: a 3-column grid shows
 * viewModel.observableQuestionChildrenList, and when the "type" extra is 0 or absent the expert
 * catalogue is fetched and shown as a parent list. Item clicks go to SpecialityItemClickListener
 * and ParentSpecialityClickListener, which each receive this activity. Pressing back posts the
 * view model's selectedCrops, with nulls removed, as a CropSelectionCache event before the screen
 * closes.
 */
package com.dalbenor.weather.ui.login

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.CropSelectionCache
import app.listener.ParentSpecialityClickListener
import app.listener.SpecialityItemClickListener
import app.login.coroutine.expertCatalogCollector
import app.login.coroutine.ExpertCatalogFetch
import com.dalbenor.lib_base.util.LogUtils
import app.observable.ObservableArrayList
import com.norsarel.libnetwork.model.CropModel
import com.norsarel.libnetwork.model.SelectCropModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.databinding.ActivitySelectSpecialityBinding
import com.dalbenor.weather.ui.login.vm.PerfectViewModel
import com.dalbenor.weather.widget.image.nineGrid.FullyGridLayoutManager
import speciality.ChildSpecialityFlatAdapter
import speciality.ParentSpecialityAdapter
import com.dalbenor.weather.base.bus.EventBusUtils

@Route(path = "/register/home/speciality_activity")
class SelectSpecialityActivity : BaseViewBindingActivity<ActivitySelectSpecialityBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel by lazy {
        ViewModelProvider(this).get(PerfectViewModel::class.java)
    }

    /**
     * Cleared and refilled on each catalogue emission, so it holds only the latest load.
     */
    var selectedItems = ArrayList<CropModel>()
    var selectedIndex = -1

    override fun initViews() {
        headBar?.setTitle("请选择问题类型")

        val tabLayoutManager = FullyGridLayoutManager(self, 5, RecyclerView.VERTICAL, false)

        // Three columns for the child speciality grid.
        val gridLayoutManager = FullyGridLayoutManager(self, 3, RecyclerView.VERTICAL, false)
        binding.rvChildrenSpeciality.layoutManager = gridLayoutManager
        // The child grid is backed directly by viewModel.observableQuestionChildrenList, so it
        // shows whatever that list holds.
        binding.rvChildrenSpeciality.adapter = ReactiveAdapter(ChildSpecialityFlatAdapter(viewModel.observableQuestionChildrenList), self)
        (binding.rvChildrenSpeciality.adapter as ReactiveAdapter<*>).itemClickListener = SpecialityItemClickListener(this)

        // A missing extra reads as 0, so the catalogue loads by default; any other value leaves
        // the parent list with no adapter.
        if (intent.getIntExtra("type", 0) == 0) {
            viewModel.launchUI {
              expertCatalogCollector(viewModel, { itemsData ->
                selectedItems.clear()
                selectedItems.addAll(itemsData)

                // The layout manager and adapter are rebuilt on every emission, replacing the
                // previous parent list.
                binding.rvParentSpeciality.layoutManager = LinearLayoutManager(self)
                // Copy the loaded items into an observable list for the adapter
                val parentItems = ObservableArrayList<CropModel>()
                for (item in selectedItems) {
                    parentItems.add(item)
                }
                binding.rvParentSpeciality.adapter = ReactiveAdapter(ParentSpecialityAdapter(parentItems), self)
                (binding.rvParentSpeciality.adapter as ReactiveAdapter<*>).itemClickListener = ParentSpecialityClickListener(this@SelectSpecialityActivity)
              })
            }

            // Launched after the collector above; its results reach the screen only through that
            // collector.
            viewModel.launchUI(ExpertCatalogFetch(viewModel))
        }
    }

    override fun onBackPressed() {
        // The posted selection comes from the view model, not from selectedItems.
        val selectedItem = viewModel.selectedCrops

        for (item in selectedItem) {
            LogUtils.i(item)
        }

        EventBusUtils.post(CropSelectionCache().apply {
            data = SelectCropModel().apply {
                // filterNotNull drops null entries; with nothing selected, the event still goes
                // out with an empty list.
                cropModels = selectedItem.filterNotNull()
            }
        })

        // Called after the post, so subscribers receive the selection before the activity
        // finishes.
        super.onBackPressed()
    }
}
