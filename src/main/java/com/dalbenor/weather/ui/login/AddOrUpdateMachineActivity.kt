package com.dalbenor.weather.ui.login

import androidx.lifecycle.ViewModelProvider
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmMachineDetailModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPStaticUtils
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.databinding.ActivityAddOrUpdateMachineBinding
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import app.farm.MachineHandlerObserver
import publish.OptionSelectItem
import com.dalbenor.lib_base.util.showToast
@Route(path = "/act/add/or/update/machine")
class AddOrUpdateMachineActivity :
    BaseViewBindingActivity<ActivityAddOrUpdateMachineBinding>() {

    private val viewModel: FarmViewModel by lazy {
        ViewModelProvider(this)[FarmViewModel::class.java]
    }
    private val cropList = arrayListOf<OptionSelectItem>()
    private var machine: FarmMachineDetailModel? = null
    private var selectedType: OptionSelectItem? = null

    /**
     * The layout has its own back arrow and title (ivPerfectBack, tvPerfectTitle).
     */
    override fun showHeadBar(): Boolean {
        return false
    }

    override fun initViews() {
        viewModel.loadFarmMachineTypeList()
        val userId = intent.getStringExtra("userId")
        // A "machine" extra means edit mode. The fields and the preselected type are filled from
        // it.
        machine = intent.getParcelableExtra("machine")
        val title = intent.getStringExtra("title")
        // A null or empty title falls back to the default "add" title.
        if (null != title && title.isNotEmpty()) {
            binding.tvPerfectTitle.text = title
        } else {
            binding.tvPerfectTitle.text = "添加农机信息"
        }
        machine?.let {
            binding.tv2Des.text = it.typeName
            binding.tv1Des.text = it.machineNo
            selectedType = OptionSelectItem(it.typeId, it.typeName)
        }
        binding.ivPerfectBack.setOnClickListener {
            finish()
        }
        binding.tv2Des.setOnClickListener {
            AlertSuitUtils.showLeeOptionPick(
                "选择作业机型", this@AddOrUpdateMachineActivity,
                cropList, selectedType
            ) {
                selectedType = it
                binding.tv2Des.text = selectedType?.paramName
            }
        }
        binding.tvConfirm.setOnClickListener {
            var regionId = ""
            // The picker result is stored as three '|'-separated parts, and the third is the
            // region id. For example, "a|b|c" gives "c". Any other shape leaves regionId empty and
            // blocks saving.
            val tmpPc =
                SPStaticUtils.getString(CityPickerHSView.PICK_ADDRESS_RESULT, "")
            if (tmpPc.isNotEmpty()) {
                val pcd = tmpPc.split("|")
                if (pcd.size == 3) {
                    regionId = pcd[2]
                }
            }
            if (regionId.isEmpty()) {
                "地区信息不能为空".showToast()
                return@setOnClickListener
            }
            // Only a new machine gets STATUS_OK. An existing one keeps its status, and only its
            // number and type are overwritten.
            if (machine == null) {
                machine = FarmMachineDetailModel()
                machine?.machineNo = binding.tv1Des.text.toString()

                // With no type chosen, an empty typeId is sent.
                machine?.typeId = selectedType?.paramValue ?: ""
                machine?.machineStatus = STATUS_OK
            } else {
                machine?.machineNo = binding.tv1Des.text.toString()
                machine?.typeId = selectedType?.paramValue ?: ""
            }
            // Both branches above leave machine non-null, so the !! cannot fail here.
            viewModel.addOrUpdateFarms(
                machine!!,
                regionId
            )
        }
        viewModel.observeFarmMachineTypeList {
            val res = it?.map {
                OptionSelectItem(it.id, it.type)
            }
            // A null or empty response keeps the previous options instead of clearing the picker.
            if (res != null && res.isNotEmpty()) {
                cropList.clear()
                cropList.addAll(res)
            }
        }
        // An exception shows its message and keeps the form open. Otherwise the activity reports
        // RESULT_OK and closes.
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
