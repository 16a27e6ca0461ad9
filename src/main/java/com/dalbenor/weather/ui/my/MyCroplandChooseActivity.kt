/*
 * Lets the user pick, add or delete a farm from a three-column grid. Each load from
 * loadMyCroplandManage refills crops and appends one extra item flagged isAdd, which serves as the
 * add tile. The header's 编辑/完成 toggle removes that tile and marks every farm isEdit, then restores
 * both. Picking a farm posts EventChangeFarm and closes the screen. Adding a farm goes through a
 * registration route with request code 102, and deleting posts EventRefreshFarm.
 */
package com.dalbenor.weather.ui.my

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.norsarel.libnetwork.model.CropModel2
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityMyCroplandChooseBinding
import com.dalbenor.weather.ui.my.adapter.MyCroplandChooseAdapter
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.dalbenor.weather.widget.image.nineGrid.FullyGridLayoutManager
import com.tencent.bugly.crashreport.CrashReport
import app.ui2.DebouncedClickListener
import app.listeners.dpToPx
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.weather.base.bus.event.EventRefreshFarm
import com.dalbenor.weather.base.bus.event.EventChangeFarm
import com.dalbenor.weather.base.UserManager
import com.alibaba.android.arouter.launcher.ARouter
import app.my.click.ChooseCroplandDialogInit
import android.app.Dialog
import dialog.DialogHelper

/**
 * @ClassName:      MyCroplandChooseActivity
 * @Description: 农场信息 选择
 */
@Route(path = "/act/tab2/my/cropland")
class MyCroplandChooseActivity : BaseViewBindingActivity<ActivityMyCroplandChooseBinding>() {
    val viewModel:MyCenterViewModel by lazy { ViewModelProvider(this).get(MyCenterViewModel::class.java) }
    @JvmField
    var adapter: MyCroplandChooseAdapter? = null
    /**
     * Shared with the adapter. Outside edit mode its last entry is the add tile rather than a
     * farm.
     */
    @JvmField
    var crops = arrayListOf<CropModel2>()

    /**
     * The delete confirmation last shown (dialog_del_crop); its buttons close it.
     */
    lateinit var customDialog: Dialog
    /**
     * Records which header state is active, and so decides whether the next tap enters or leaves
     * edit mode.
     */
    private var editing = false
    override fun initViews() {
        headBar?.setTitle("农场管理")

        headBar?.addRightText("编辑",object:DebouncedClickListener(){
            override fun onSingleClick(v: View?) {
                try {
                    if (!editing){
                        (v as? TextView)?.text = "完成"
                        editing = true
                        // Assumes the add tile is last. On an empty list removeLast throws, and
                        // the catch below reports it.
                        crops.apply {
                            //移除最后一个数据
                            removeLast()
                            forEach {
                                it.isEdit = true
                            }
                        }
                        adapter?.notifyDataSetChanged()
                    }else{
                        (v as? TextView)?.text = "编辑"
                        editing = false
                        crops.apply {
                            forEach {
                                it.isEdit = false
                            }
                            // A fresh CropModel2 with isAdd set takes the add tile's place at the
                            // end again.
                            add(CropModel2().apply {
                                isAdd = true
                            })
                        }


                        adapter?.notifyDataSetChanged()
                    }
                }catch (e:Exception){
                    // Any exception from the toggle is sent to the crash reporter instead of
                    // ending the activity.
                    CrashReport.postCatchedException(e)
                }
            }
        })
        headBar?.setRightTextColor(R.color.color_00C853)

        adapter = MyCroplandChooseAdapter(crops)
        binding.rvCropland.setItemAnimator(null)
        binding.rvCropland.adapter = adapter
        //间距
        binding.rvCropland.addItemDecoration(GridSpacingItemDecoration(3, 6f.dpToPx(), false))

        // The loading view stays up until the first list result arrives.
        showLoading()
        //获取农场列表
        viewModel.observeMyCroplandManage { it1 ->

            restoreLoadingView()

            // Three columns, matching the three-span, 6dp decoration added above. The manager is
            // installed again on every result.
            binding.rvCropland.layoutManager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)

            crops.clear()
            // When the result is null the add tile is not appended either, so the grid stays
            // empty.
            it1?.let {
                crops.addAll(it)

                //添加数据
                crops.add(CropModel2().apply {
                    isAdd = true
                })
            }
            adapter?.notifyDataSetChanged()
        }

        //删除
        viewModel.observeCroplandDelete {
            //获取消息实体
            val message = EventRefreshFarm()
            // A delete here does not reload the list. It only posts EventRefreshFarm with data 0.
            message.data = 0
            EventBusUtils.post(message)
        }
        adapter?.apply {
            addChildClickViewIds(R.id.llCropItem,R.id.llCropAdd, R.id.ivCropDel)
        }
        adapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.llCropItem -> {
                    // The chosen farm goes out on the bus (Tab2ContainerFragment switches to it).
                    EventBusUtils.post(EventChangeFarm().apply { data = crops[position] })
                    finish()
                }
                R.id.llCropAdd -> {
                    // Without a login the userId falls back to "0". An OK result for request code
                    // 102 reloads the list.
                    ARouter.getInstance().build("/register/perfect/perfect_peasant")
                        .withString("userId", UserManager.login?.appUser?.id ?: "0")
                        .withString("title", "添加农场信息")
                        .navigation(this, 102)
                }
                // ChooseCroplandDialogInit gets the tapped position so it can confirm deleting
                // that farm.
                R.id.ivCropDel -> {
                    customDialog = DialogHelper.showCustomDialog(this, R.layout.dialog_del_crop,
                        ChooseCroplandDialogInit(this, position))
                }
            }
        }

        //获取农场列表
        viewModel.loadMyCroplandManage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 102 && resultCode == RESULT_OK -> {
                viewModel.loadMyCroplandManage()
            }
        }
    }

}
