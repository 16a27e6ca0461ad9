package com.dalbenor.weather.ui.my

import android.content.Intent
import android.view.View
import android.widget.TextView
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

/**
 * @ClassName:      MyCroplandChooseActivity
 * @Description: 农场信息 选择
 */
@Route(path = "/act/tab2/my/cropland")
class MyCroplandChooseActivity : BaseViewBindingActivity<ActivityMyCroplandChooseBinding>() {
    private val viewModel:MyCenterViewModel by lazy { ViewModelProvider(this).get(MyCenterViewModel::class.java) }
    private var adapter: MyCroplandChooseAdapter? = null
    private var crops = arrayListOf<CropModel2>()
    /**
     * editing tracks the toolbar text. false means "编辑" with a trailing add tile. true means "完成"
     * with the add tile removed and every crop flagged edit.
     */
    private var editing = false
    override fun initViews() {
        titleBar.setTitle("农场管理")

        titleBar.setToolbarRight("编辑",object:DebouncedClickListener(){
            override fun onSingleClick(v: View) {
                try {
                    if (!editing){
                        (v as? TextView)?.text = "完成"
                        editing = true
                        // Entering edit mode drops the last entry, the add tile, and leaving
                        // appends a fresh one. Outside edit mode the list therefore ends with one
                        // add item. Any exception in the toggle is reported through CrashReport
                        // instead of propagating.
                        crops.apply {
                            //移除最后一个数据
                            removeLast()
                            forEach {
                                it.edit = true
                            }
                        }
                        adapter?.notifyDataSetChanged()
                    }else{
                        (v as? TextView)?.text = "编辑"
                        editing = false
                        crops.apply {
                            forEach {
                                it.edit = false
                            }
                            add(CropModel2().apply {
                                add = true
                            })
                        }


                        adapter?.notifyDataSetChanged()
                    }
                }catch (e:Exception){
                    CrashReport.postCatchedException(e)
                }
            }
        })
        titleBar.setToolbarRightColor(R.color.color_00C853)

        adapter = MyCroplandChooseAdapter(crops)
        binding.rvCropland.setItemAnimator(null)
        binding.rvCropland.adapter = adapter
        //间距
        binding.rvCropland.addItemDecoration(GridSpacingItemDecoration(3, dpToPx(6f), false))

        // The loading view stays until the first list result arrives.
        showLoading()
        //获取农场列表
        viewModel.observeMyCroplandManage { it1 ->

            restoreLoadingView()

            // The grid layout manager is assigned each time a result arrives, not once at setup.
            binding.rvCropland.layoutManager = FullyGridLayoutManager(self)

            crops.clear()
            // The add tile is appended only for a non-null result. A null result leaves the list
            // empty with no add tile.
            it1?.let {
                crops.addAll(it)

                //添加数据
                crops.add(CropModel2().apply {
                    add = true
                })
            }
            adapter?.notifyDataSetChanged()
        }

        //删除
        viewModel.observeCroplandDelete {
            //获取消息实体
            val message = EventRefreshFarm()
            message.data = 0
            EventBusUtils.post(message)
        }
        adapter?.apply {
            addChildClickViewIds(R.id.llCropItem,R.id.llCropAdd, R.id.ivCropDel)
        }
        adapter?.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.llCropItem -> {
                }
                R.id.llCropAdd -> {
                }
                R.id.ivCropDel -> {
                }
            }
        }

        //获取农场列表
        viewModel.loadMyCroplandManage()
    }

    /**
     * Only request code 102 with RESULT_OK reloads the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 102 && resultCode == RESULT_OK -> {
                viewModel.loadMyCroplandManage()
            }
        }
    }

}
