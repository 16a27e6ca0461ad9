/*
 * Adds or edits a farm machine record, reading the "machine" and "title" extras; a passed machine
 * fills the number and type fields first. The type list is loaded into cropList for the picker,
 * and the observed send result ends the screen. MachineHandlerObserver turns that result into a
 * toast, and on success the screen returns RESULT_OK and closes.
 */
package com.dalbenor.weather.ui.login

import androidx.lifecycle.ViewModelProvider
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmMachineDetailModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.databinding.ActivityAddOrUpdateMachineBinding
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import app.farm.MachineHandlerObserver
import publish.OptionSelectItem
import com.dalbenor.lib_base.util.showToast
@Route(path = "/act/add/or/update/machine")
class AddOrUpdateMachineActivity :
    BaseViewBindingActivity<ActivityAddOrUpdateMachineBinding>() {

    val viewModel: FarmViewModel by lazy {
        ViewModelProvider(this)[FarmViewModel::class.java]
    }
    /** The machine types offered by the type picker. */
    val cropList = arrayListOf<OptionSelectItem>()
    /**
     * Stays null when adding; when editing it comes from the "machine" extra.
     */
    var machine: FarmMachineDetailModel? = null
    var selectedType: OptionSelectItem? = null

    override fun showHeadBar(): Boolean {
        return false
    }

    override fun initViews() {
        val userId = intent.getStringExtra("userId")
        machine = intent.getParcelableExtra("machine")
        val title = intent.getStringExtra("title")
        // A null or empty title falls back to the default add title.
        if (null != title && title.isNotEmpty()) {
            binding.tvPerfectTitle.text = title
        } else {
            binding.tvPerfectTitle.text = "添加农机信息"
        }
        // With a machine to edit, selectedType starts as its type, so confirming without opening
        // the picker still sends a type.
        machine?.let {
            binding.tv2Des.text = it.typeName
            binding.tv1Des.setText(it.machineNo)
            selectedType = OptionSelectItem(it.typeId, it.typeName)
        }
        binding.ivPerfectBack.setOnClickListener {
            finish()
        }
        // picks the machine type from cropList
        binding.tv2Des.setOnClickListener(app.citypicker.ClickDispatcher(this, 5))
        // sends the machine: its number, the picked type and this user
        binding.tvConfirm.setOnClickListener(app.error.ClickDispatcher(this, 7))
        viewModel.observeFarmMachineTypeList {
            val res = it?.map {
                OptionSelectItem(it.id, it.type)
            }
            // A null or empty list leaves cropList as it was, so the picker keeps any earlier
            // items.
            if (res != null && res.isNotEmpty()) {
                cropList.clear()
                cropList.addAll(res)
            }
        }
        // observed first: the type list's flow keeps no value for a later collector
        viewModel.loadFarmMachineTypeList()
        // Only a result carrying an exception counts as failure, and its message is toasted;
        // otherwise the caller gets RESULT_OK.
        viewModel.launchUI(MachineHandlerObserver(viewModel, { result: BaseModel<*>? ->
            if (null != result?.exception) {
                result.exception?.message.toString().showToast()
            } else {
                "操作成功".showToast()
                setResult(RESULT_OK)
                finish()
            }
        }))

    }


}
