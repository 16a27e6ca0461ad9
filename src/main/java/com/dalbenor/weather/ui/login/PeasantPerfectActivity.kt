/*
 * Works like the map-select farm page, but the base can also come from a map point picker (request
 * 105), whose result also carries coordinates. A base from either picker sets the shown name and
 * selectedGroupId. Only the 105 result sets lat and lon. The crop arrives through a
 * CropSelectionCache EventBus event, and the confirm button passes user id, group id, crop id and
 * coordinates to PerfectViewModel.createFarm. On success the login user is updated, RESULT_OK is
 * returned and the page finishes.
 */
package com.dalbenor.weather.ui.login

import android.app.Activity
import android.content.Intent
import app.listener.CropSelectionCache
import com.dalbenor.weather.base.UserManager
import com.norsarel.libnetwork.model.CropModel
import com.norsarel.libnetwork.model.QuestionCity
import com.norsarel.libnetwork.model.QuestionMap
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.databinding.ActivityPeasantPerfectBinding
import org.greenrobot.eventbus.Subscribe
import com.dalbenor.weather.base.bus.EventBusUtils

/**
 * 农户填写信息页面
 */
@Route(path = "/register/perfect/perfect_peasant")
class PeasantPerfectActivity : BaseViewBindingActivity<ActivityPeasantPerfectBinding>()
{

    companion object{
        /**
         * 默认标志
         */
        const val DEFAULT_FLAG = 0
    }

    var userId : String? = null
    /**
     * 选中作物
     */
    var selectedCrop: CropModel? = null

    /**
     * Set only by a 105 result. They stay null if the base came from request 103, and a later 103
     * pick does not clear coordinates from an earlier 105 pick.
     */
    var lat: Float? = null
    var lon: Float? = null
    /**
     * Scoped to this activity by ViewModelProvider, so it is a different instance from the one the
     * crop picker screen gets.
     */
    val viewModel by lazy(ViewModelLoader(this))

    val cropList = arrayListOf<CropModel>()

    override fun showHeadBar() = false

    override fun initViews()
    {
        //注册事件，接收选中的作物
        EventBusUtils.register(this)
        //userId
        userId = intent.getStringExtra("userId")

        //标题
        val title = intent.getStringExtra("title")
        if (!title.isNullOrEmpty())
        {
            binding.tvPerfectTitle.text = title
        }
        else
        {
            binding.tvPerfectTitle.text = ("创建农场")
        }

        //返回
        binding.ivPerfectBack.setOnClickListener { finish() }
        //基地: the map point picker, answered under request 105
        binding.ctl1.setOnClickListener(app.citypicker.ClickDispatcher(this, 12))
        //品种: the crops of the picked base's county, then the crop picker
        binding.tv2Des.setOnClickListener(app.error.ClickDispatcher(this, 12))


        // Runs once creation succeeds. The safe calls skip the field updates when there is no
        // logged-in user, and the page still closes with RESULT_OK.
        viewModel.observeCreateFarm {
            //设置用户已经创建过农场
            UserManager.login?.appUser?.remark = "1"
            UserManager.login?.appUser?.type = "专业用户"
            UserManager.updateLogin(UserManager.login?.appUser, true, 4)
            setResult(Activity.RESULT_OK)
            finish()
        }


        binding.tvConfirm.setOnClickListener {
            // lat and lon go through as nullable Floats, so a farm created from a 103 base sends
            // null coordinates unless a map point was picked earlier.
            viewModel.createFarm(userId, selectedGroupId, selectedCrop?.id, lat, lon)
        }
        viewModel.loadData()
    }

    /**
     * 已选择的基地的id
     */
    var selectedGroupId: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results are used. Whichever picker answered last decides both the shown name and
        // selectedGroupId.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK)
        {
            //选择基地页面返回
            val cityModel = data?.getParcelableExtra<QuestionCity>("data")
            //设置名称
            binding.tv1Des.text = cityModel?.groupname
            //保存选中的id
            selectedGroupId = cityModel?.groupid
        }
        else if (requestCode == 105 && resultCode == Activity.RESULT_OK)
        {

            // Missing data leaves lat, lon, the label and the group id all null, because every
            // read is a safe call.
            val map = data?.getParcelableExtra<QuestionMap>("data")
            lat = map?.lat
            lon = map?.lon
            //设置名称
            binding.tv1Des.text = map?.groupname
            //保存选中的id
            selectedGroupId = map?.groupid
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    @Subscribe
    fun onSelectEvent(speciality: CropSelectionCache)
    {
        // Null data or a null crop list leaves the selection as it was. Otherwise only element 0
        // becomes selectedCrop.
        val value = speciality.data ?: return
        if (value.cropModels != null)
        {
            selectedCrop = value.cropModels?.get(0)
            binding.tv2Des.text = selectedCrop?.cropName

        }

    }

}
