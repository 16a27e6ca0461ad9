/*
 * Lists the user's farms from MyCenterViewModel, with a delete and an edit action on each item.
 * initViews registers the observers before the first loadMyCropland call. Completed edits and
 * deletes, and OK results for request codes 102 or 103, each trigger a fresh load. Every load
 * result rewrites the shared crops list in place and redraws the adapter. An empty result also
 * resets the user's remark and changes the list's top margin.
 */
package com.dalbenor.weather.ui.my

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.norsarel.libnetwork.model.CropModel2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityMyCroplandBinding
import com.dalbenor.weather.ui.my.adapter.MyCroplandAdapter
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.dalbenor.weather.widget.image.nineGrid.GridItemDecoration
import com.dalbenor.weather.base.UserManager
import app.my.click.CropClickListener
import app.listeners.dpToPx
import app.my.click.CroplandDialogInit
import com.dalbenor.weather.ui.login.EditFarmInfoActivity
import android.app.Dialog
import dialog.DialogHelper
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.weather.base.bus.event.EventRefreshFarm

/**
 * @ClassName:      MyCroplandActivity
 * @Description: 农场信息
 */
@Route(path = "/act/tab5/my/cropland")
class MyCroplandActivity : BaseViewBindingActivity<ActivityMyCroplandBinding>() {
    val viewModel:MyCenterViewModel by lazy { ViewModelProvider(this).get(MyCenterViewModel::class.java) }
    @JvmField
    var adapter: MyCroplandAdapter? = null

    /**
     * The delete confirmation last shown (dialog_del_crop); its buttons close it.
     */
    lateinit var customDialog: Dialog
    /**
     * The adapter holds this same list instance, so it is only cleared and refilled, never
     * reassigned.
     */
    private var crops = arrayListOf<CropModel2>()

    override fun initViews() {
        headBar?.setTitle("农场信息")

        binding.tvCroplandAdd.setOnClickListener(CropClickListener(this, 0))

        adapter = MyCroplandAdapter(crops)
        binding.rvCropland.setItemAnimator(null)
        binding.rvCropland.adapter = adapter
        //间距
        binding.rvCropland.addItemDecoration(GridItemDecoration(this))
        adapter?.apply {
            setEmptyView(R.layout.layout_rv_no_data)
            // Only taps on the delete icon and the edit-info text reach the child-click listener
            // below.
            addChildClickViewIds(R.id.ivCropDel, R.id.tvCropEditInfo)
        }
        adapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivCropDel -> {
                    // The tapped position goes to CroplandDialogInit, which handles the
                    // confirmation for that farm.
                    customDialog = DialogHelper.showCustomDialog(this, R.layout.dialog_del_crop,
                        CroplandDialogInit(this, position))
                }
                R.id.tvCropEditInfo -> {
                    // The farm's crop and introduction are edited on their own screen; its
                    // xzid (township code) gives the county whose crops are offered.
                    val crop = crops[position]
                    // Request code 103 comes back to onActivityResult, where an OK result reloads
                    // the list.
                    startActivityForResult(Intent(this, EditFarmInfoActivity::class.java)
                        .putExtra("farmId", crop.id)
                        .putExtra("areaCode", crop.xzid)
                        .putExtra("cropName", crop.farmCropname)
                        .putExtra("farmInfo", crop.farmIntro), 103)
                }
            }
        }


        //编辑
        viewModel.observeCroplandEdit {
            viewModel.loadMyCropland()
        }
        //删除
        viewModel.observeCroplandDelete {
            // After a delete, besides reloading, an EventRefreshFarm with data 0 is posted on the
            // bus for its subscribers.
            viewModel.loadMyCropland()
            //获取消息实体
            val message = EventRefreshFarm()
            message.data = 0
            EventBusUtils.post(message)
        }
        //获取农场列表
        viewModel.observeMyCropland {
            val lp = binding.rvCropland.layoutParams as ConstraintLayout.LayoutParams
            // Null and empty lists are treated alike. The cached user's remark becomes "0", the
            // login is saved again via updateLogin, and the list drops its 15dp top margin to 0.
            if (it.isNullOrEmpty()) {
                //清空本地数据
                UserManager.user?.apply {
                    remark = "0"
                }
                UserManager.updateLogin(UserManager.user, true, 3)
                lp.topMargin = 0F.dpToPx()
            } else {
                lp.topMargin = 15f.dpToPx()
            }

            crops.clear()
            // A null result leaves the list empty, and the adapter then shows layout_rv_no_data.
            it?.let {
                crops.addAll(it)
            }
            adapter?.notifyDataSetChanged()
        }


        adapter?.setOnItemClickListener { _, _, _ ->
        }

        //获取农场列表
        viewModel.loadMyCropland()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK reloads, so a cancelled screen leaves the current list as it is.
        when {
            requestCode == 102 && resultCode == RESULT_OK -> {
                viewModel.loadMyCropland()
            }
            requestCode == 103 && resultCode == RESULT_OK -> {
                viewModel.loadMyCropland()

            }
        }
    }
}
