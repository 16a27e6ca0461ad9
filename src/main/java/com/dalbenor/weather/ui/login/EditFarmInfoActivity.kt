package com.dalbenor.weather.ui.login

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import app.citypicker.ViewClickListener
import app.listener.CropSelectionCache
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.lib_base.util.showToast
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.weather.databinding.ActivityEditFarmInfoBinding
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.dalbenor.weather.ui.login.vm.PerfectViewModel
import com.norsarel.libnetwork.model.CropModel
import org.greenrobot.eventbus.Subscribe

/**
 * 编辑农场信息: the farm's crop and introduction. Extras: "farmId", "areaCode" (the farm's region
 * code, at least six digits), "cropName", "farmInfo".
 */
class EditFarmInfoActivity : BaseViewBindingActivity<ActivityEditFarmInfoBinding>() {

    companion object {
        const val REQUEST_CODE = 0
    }

    val perfectViewModel: PerfectViewModel by lazy(ViewModelLoader(this))

    /** Sends the edit (ViewClickListener case 7). */
    @JvmField
    val myCenterViewModelLazy: Lazy<MyCenterViewModel> = lazy {
        ViewModelProvider(this)[MyCenterViewModel::class.java]
    }

    @JvmField
    var farmId: String? = null

    /** Region code of the farm; its first six digits name the county whose crops are offered. */
    var areaCode: String? = null

    /** The crop picked in the crop picker. */
    @JvmField
    var crop: CropModel? = null

    /** The crops offered for the farm's county (FarmInfoSubmitCallback). */
    val cropList = arrayListOf<CropModel>()

    override fun showHeadBar() = false

    override fun initViews() {
        // receives the picked crop
        EventBusUtils.register(this)
        farmId = intent.getStringExtra("farmId")
        areaCode = intent.getStringExtra("areaCode")
        binding.tvPerfectTitle.text = "编辑农场"
        binding.tv2Des.text = intent.getStringExtra("cropName").orEmpty()
        binding.etIntroduce.setText(intent.getStringExtra("farmInfo").orEmpty())

        binding.ivPerfectBack.setOnClickListener(app.citypicker.ClickDispatcher(this, 7))
        // the county's crops, then the crop picker
        binding.ctl2.setOnClickListener(app.error.ClickDispatcher(this, 9))
        binding.tvConfirm.setOnClickListener(ViewClickListener(this, 7))

        // The edit is saved: report it to the caller and close.
        myCenterViewModelLazy.value.launchUI {
            myCenterViewModelLazy.value.farmEditFlow.collect {
                it?.showToast()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * Only the first crop of the selection is kept and shown.
     */
    @Subscribe
    fun onSelectEvent(event: CropSelectionCache) {
        val picked = event.data?.cropModels?.firstOrNull() ?: return
        crop = picked
        binding.tv2Des.text = picked.cropName
    }
}
