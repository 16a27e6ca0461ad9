/*
 * Crop picker screen. It receives the available crops as a sticky CropListEvent, shows them in a
 * three-column grid, and shows the chosen ones in a five-column grid above it. Both grids are
 * backed by lists held in this activity's PerfectViewModel. Tapping an available crop flips its
 * isSelect flag, adds it to or removes it from selectedCrops, and refreshes the selected grid.
 * Going back resets the flags and empties the selection.
 */
package com.dalbenor.weather.ui.login

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.GridLayoutManager
import app.listener.CropListEvent
import app.listener.CropRemovedListener
import com.dalbenor.lib_base.util.LogUtils
import com.norsarel.libnetwork.model.CropModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivitySelectCropBinding
import com.dalbenor.weather.widget.image.nineGrid.FullyGridLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import speciality.ChildSpecialityAdapter
import speciality.SelectedSpecialityAdapter
import com.dalbenor.weather.base.bus.EventBusUtils

/**
 * 选择作物列表页面
 */
@Route(path = "/register/home/peasant_activity")
class PeasantSelectCropsActivity : BaseViewBindingActivity<ActivitySelectCropBinding>()
{
    val viewModel by lazy(ViewModelLoader(this))

    override fun initViews()
    {

        // Registering first means the sticky CropListEvent is delivered here, on the main thread,
        // filling viewModel.cropList before the available-crops adapter is built on it.
        EventBusUtils.register(this)
        // The confirm button posts the selection (CropSelectionCache) and closes this screen.
        headBar?.setTitle("请选择种植作物")
        headBar?.addRightText("确定", app.citypicker.ClickDispatcher(this, 13))
        headBar?.setRightTextColor(R.color.color_00C853)

        val manager2 = FullyGridLayoutManager(self, 5, GridLayoutManager.VERTICAL, false)
        binding.rvSelectedSpeciality.layoutManager = manager2
        //已选择的作物列表
        binding.rvSelectedSpeciality.adapter = ReactiveAdapter(SelectedSpecialityAdapter(viewModel.selectedCrops, CropRemovedListener(this)), self)
        val manager = FullyGridLayoutManager(self, 3, GridLayoutManager.VERTICAL, false)
        binding.rvChildrenSpeciality.layoutManager = manager
        //可选择的作物列表
        binding.rvChildrenSpeciality.adapter = ReactiveAdapter(ChildSpecialityAdapter(viewModel.cropList), self)
        (binding.rvChildrenSpeciality.adapter as ReactiveAdapter<*>).itemClickListener = object : ReactiveAdapter.OnItemClickListener() {
          // Example: tapping an unselected crop sets isSelect to true and appends it once. Tapping
          // it again sets it to false and removes it. The contains check stops a crop from being
          // appended twice.
          override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
            val crop = (binding.rvChildrenSpeciality.adapter as ReactiveAdapter<*>).getItem(position) as CropModel
            crop.isSelect = !crop.isSelect
            //选中的作物列表
            if (crop.isSelect && !selectedCrops.contains(crop))
            {
                selectedCrops.add(crop)
            }
            else if (!crop.isSelect)
            {
                selectedCrops.remove(crop)
            }
            binding.rvSelectedSpeciality.adapter?.notifyDataSetChanged()
          }
        }

    }

    /**
     * 已选择的作物列表 (the list the selected grid shows)
     */
    val selectedCrops
        get() = viewModel.selectedCrops

    /**
     * Clearing the flags as well as the list means crop objects shared with the event's list are
     * not left marked as selected after the picker is abandoned.
     */
    override fun onBackPressed()
    {
        selectedCrops.forEach {
            LogUtils.d(it)
        }
        selectedCrops.forEach {
            it?.isSelect = false
        }
        selectedCrops.clear()
        super.onBackPressed()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * A local copy of the event's crops, then mirrored into viewModel.cropList, which the grid
     * shows.
     */
    val cropList = arrayListOf<CropModel>()

    /**
     * Being sticky, the last posted CropListEvent is delivered even if it was posted before this
     * screen opened. Each delivery replaces both lists rather than adding to them.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventCropList(event: CropListEvent)
    {
        val cropList = event.cropList
        this.cropList.clear()
        this.cropList.addAll(cropList)
        viewModel.cropList.clear()
        viewModel.cropList.addAll(this.cropList)
    }

}
