/*
 * Lists the user's farm machines from MyCenterViewModel, with an edit and a delete action on each
 * item. Observers are registered before the first loadFarmMachineList call. A completed delete,
 * and any OK result for request codes 102 or 103, each reload the list. Every result replaces the
 * contents of the machines list that the adapter shares.
 */
package com.dalbenor.weather.ui.my

import android.app.Dialog

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.norsarel.libnetwork.model.FarmMachineDetailModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityMyMachineBinding
import com.dalbenor.weather.ui.my.adapter.MyMachineAdapter
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.dalbenor.weather.widget.image.nineGrid.GridItemDecoration
import app.citypicker.ViewClickListener
import app.my.click.MachineDialogInit
import com.alibaba.android.arouter.launcher.ARouter
import com.dalbenor.weather.base.UserManager
import dialog.DialogHelper

/**
 * @ClassName:      MyMachineActivity
 * @Description: 农机信息
 */
@Route(path = "/act/tab5/my/machine")
class MyMachineActivity : BaseViewBindingActivity<ActivityMyMachineBinding>() {
    val viewModel: MyCenterViewModel by lazy { ViewModelProvider(this).get(MyCenterViewModel::class.java) }
    @JvmField
    var adapter: MyMachineAdapter? = null

    /**
     * The delete confirmation dialog of a machine; its buttons dismiss it.
     */
    lateinit var customDialog: Dialog
    private var machines = arrayListOf<FarmMachineDetailModel>()
    override fun initViews() {
        headBar?.setTitle("农机信息")

        binding.tvCroplandAdd.setOnClickListener(ViewClickListener(this, 9))

        adapter = MyMachineAdapter(machines)
        binding.rvCropland.itemAnimator = null
        binding.rvCropland.adapter = adapter
        //间距
        binding.rvCropland.addItemDecoration(GridItemDecoration(this))
        // Child clicks are routed only from the edit-info and delete views, and an empty list
        // shows layout_rv_no_data.
        adapter?.apply {
            setEmptyView(R.layout.layout_rv_no_data)
            addChildClickViewIds(R.id.tvMachineEditDel, R.id.tvMachineEditInfo)
        }
        adapter?.setOnItemChildClickListener { _, view, position ->
            val model: FarmMachineDetailModel = machines[position]
            // The machine at the tapped position is read before this branch, so both actions get
            // the same model.
            when (view.id) {
                R.id.tvMachineEditInfo -> {
                    // Edits go to the same form as adding, with the machine; request code 103.
                    ARouter.getInstance().build("/act/add/or/update/machine")
                        .withString("userId", UserManager.login?.appUser?.id ?: "0")
                        .withParcelable("machine", model)
                        .withString("title", "编辑农机信息")
                        .navigation(this, 103)
                }
                R.id.tvMachineEditDel -> {
                    // MachineDialogInit receives the tapped position so it can confirm deleting
                    // that machine.
                    customDialog = DialogHelper.showCustomDialog(this, R.layout.dialog_del_machine,
                        MachineDialogInit(this, position))
                }
            }
        }

        //删除
        viewModel.observeFarmMachineDelete {
            //刷新
            viewModel.loadFarmMachineList()
        }
        //获取农机列表
        viewModel.observeFarmMachineList {

            // Cleared and refilled in place because the adapter keeps this list. A null result
            // leaves it empty.
            machines.clear()
            it?.let {
                machines.addAll(it)
            }

            adapter?.notifyDataSetChanged()
        }


        //获取农机列表
        viewModel.loadFarmMachineList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 103 is the edit form launched above. Both codes reload only on RESULT_OK.
        when {
            requestCode == 102 && resultCode == RESULT_OK -> {
                viewModel.loadFarmMachineList()
            }
            requestCode == 103 && resultCode == RESULT_OK -> {
                viewModel.loadFarmMachineList()

            }
        }
    }

}
