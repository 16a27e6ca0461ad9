package com.dalbenor.weather.ui.login

import android.app.Activity
import app.listener.CropSelectionCache
import app.listener.SpecialistPerfectClickListener
import app.listener.SpecialistPerfectSubmitListener
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.lib_base.util.showToast
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.weather.databinding.ActivitySpecialistPerfectBinding
import com.dalbenor.weather.ui.login.vm.PerfectViewModel
import com.norsarel.libnetwork.model.CropModel
import org.greenrobot.eventbus.Subscribe
import events.SpecialityEventImpl

/**
 * 专家填写信息页面: address, unit, rank and specialities of an expert. Extra "userId": with it the
 * profile is submitted, without it the filled ExpertUserVo goes back to the caller ("expertUser").
 */
class SpecialistPerfectActivity : BaseViewBindingActivity<ActivitySpecialistPerfectBinding>() {

    companion object {
        const val classInit = 0
    }

    @JvmField
    val viewModel: Lazy<PerfectViewModel> = lazy(ViewModelLoader(this))

    @JvmField
    var userId: String? = null

    /** Ids of the picked province, city, district and town (SpecialistPerfectResultHandler). */
    @JvmField
    var provinceId: String? = null

    @JvmField
    var cityId: String? = null

    @JvmField
    var districtId: String? = null

    @JvmField
    var townId: String? = null

    /** The specialities picked in SelectSpecialityActivity. */
    @JvmField
    var specialties: List<CropModel>? = null

    /** Ranks offered by the rank picker. */
    val options: List<Any> = listOf("研究员", "副研究员", "高级农艺师", "农艺师", "助理农艺师")

    override fun showHeadBar() = false

    override fun initViews() {
        // receives the picked specialities
        EventBusUtils.register(this)
        userId = intent.getStringExtra("userId")
        binding.tvPerfectTitle.text = intent.getStringExtra("title") ?: "专家信息"

        binding.ivBack.setOnClickListener(app.error.ClickDispatcher(this, 13))
        binding.ctl1.setOnClickListener(SpecialistPerfectSubmitListener(this, 0))
        binding.ctl3.setOnClickListener(SpecialistPerfectClickListener(this, 1))
        binding.ctl4.setOnClickListener(SpecialistPerfectClickListener(this, 0))
        binding.tvConfirm.setOnClickListener(SpecialistPerfectSubmitListener(this, 1))

        // The profile is saved: report it to the caller and close.
        viewModel.value.launchUI {
            viewModel.value.perfectInfoFlow.collect {
                it.showToast()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /** SelectSpecialityActivity closes on a speciality tap and posts it as this event; it joins the picked ones. */
    @Subscribe
    fun onSpecialityEvent(event: SpecialityEventImpl) {
        val picked = event.speciality ?: return
        val all = specialties.orEmpty().filter { it.id != picked.id } + picked
        specialties = all
        binding.tv4Des.text = all.joinToString(",") { it.cropName }
    }

    @Subscribe
    fun onSelectEvent(event: CropSelectionCache) {
        val picked = event.data?.cropModels ?: return
        specialties = picked
        binding.tv4Des.text = picked.joinToString(",") { it.cropName }
    }
}
