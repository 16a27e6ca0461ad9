/*
 * Shows the system settings screen: avatar, name and county come from UserManager, and each switch
 * icon reflects either an MMKV flag or the current runtime permission state. Several rows share
 * the same listener classes, told apart only by the index passed with the activity. An avatar
 * upload goes through ImageUploadHelper, then MyCenterViewModel.editUserInfo, then UserManager,
 * while UserPositionObserver fills in the location text. onActivityResult refreshes the screen
 * after the name and city screens return and reruns initViews once permissions may have changed.
 */
package com.dalbenor.weather.ui.my

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.norsarel.libnetwork.model.QuestionCity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityMySetBinding
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.dalbenor.weather.ui.tab1.Tab1ViewModel
import com.dalbenor.weather.widget.image.lib.ImageUploadHelper
import dialog.CustomDialog
import com.dalbenor.weather.base.bus.event.EventLogin
import app.weather.entrance.UserPositionObserver
import com.dalbenor.lib_base.image.ImageLoader
import app.location2.LocationHelper
import com.dalbenor.lib_base.util.LogUtils
import permission.PermissionHelper
import com.dalbenor.weather.base.UserManager
import app.my.click.SystemSetActionClickListener
import app.my.click.SystemSetDialogListener
import app.my.click.SystemSetSettingsClickListener
import app.my.click.SystemSetSwitchClickListener
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.lib_base.mmkv.MMKVUtils

@Route(path = "/act/tab5/system/set")
class MySystemSetActivity : BaseViewBindingActivity<ActivityMySetBinding>() {
    @JvmField
    var customDialog: CustomDialog? = null
    val imageUploadHelper by lazy { ViewModelProvider(this)[ImageUploadHelper::class.java] }
    private val myCenterViewModel by lazy { ViewModelProvider(this)[MyCenterViewModel::class.java] }

    var pendingIcon:String?=null

    private val tab1ViewModel by lazy { ViewModelProvider(this)[Tab1ViewModel::class.java] }

    override fun initViews() {
        headBar?.setTitle("系统设置")

        // UserManager.init() runs before any of the UserManager.user reads below.
        if(UserManager.user == null){
            UserManager.init()
        }

        ImageLoader.getInstance().loadCircleBitmap(this, UserManager.user?.icon, SystemSetDialogListener(this, 0))
        binding.tvName.text = UserManager.user?.name
        binding.tvLocal.text = UserManager.user?.xianname

        binding.rl4.setOnClickListener(SystemSetActionClickListener(this, 0))
        binding.tvLocal.setOnClickListener(SystemSetSettingsClickListener(this, 0))
        binding.rlSetAvatar.setOnClickListener (SystemSetSwitchClickListener(this, 0))
        binding.rlSetName.setOnClickListener(SystemSetActionClickListener(this, 1))

        // The push and recommend switches show as open when their keys were never stored, because
        // the default passed is true.
        binding.ivPushSwitch.setImageResource(
            if (MMKVUtils.getBoolean("KEY_PUSH_SWITCH",
                    true)
            ) {
                R.drawable.icon_switch_open
            } else {
                R.drawable.icon_switch_close
            }
        )
        binding.lcvPushSwitch.setOnClickListener(SystemSetSettingsClickListener(this, 1))
        binding.ivRecommendSwitch.setImageResource(
            if (MMKVUtils.getBoolean("KEY_RECOMMEND_SWITCH", true)) {
                R.drawable.icon_switch_open
            } else {
                R.drawable.icon_switch_close
            }
        )
        binding.lcvRecommendSwitch.setOnClickListener( SystemSetSwitchClickListener(this, 1))
        // The storage and location icons come from live permission checks rather than stored
        // flags, so they are correct only as of the last initViews call.
        binding.ivStorageSwitch.setImageResource(
            if (PermissionHelper.hasPermissions(self, "android.permission.READ_EXTERNAL_STORAGE")) {
                R.drawable.icon_switch_open
            } else {
                R.drawable.icon_switch_close
            }
        )
        binding.lcvStorageSwitch.setOnClickListener(SystemSetActionClickListener(this, 2))
        binding.ivLocalSwitch.setImageResource(
            if (
                PermissionHelper.hasPermissions(self, "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")
            ) {
                R.drawable.icon_switch_open
            } else {
                R.drawable.icon_switch_close
            }
        )
        binding.lcvLocalSwitch .setOnClickListener(SystemSetSettingsClickListener(this, 2))

        // Only the first uploaded URL is used, and a null or empty result is ignored. The local
        // user and the avatar image are updated right after the edit request is sent, without
        // waiting for its outcome.
        imageUploadHelper.observeUpload {
            if(!it.isNullOrEmpty()){
                val icon = it[0]
                myCenterViewModel.editUserInfo("icon", icon)
                LogUtils.d("修改头像成功:" + icon)
                UserManager.login?.appUser?.icon = icon
                UserManager.updateLogin(UserManager.login?.appUser)
                ImageLoader.getInstance().loadCircleBitmap(self,  icon, SystemSetDialogListener(this, 2))
            }
        }


        //获得当前所在城市
        tab1ViewModel.launchUI {
            UserPositionObserver(tab1ViewModel) {
                LogUtils.d("userPosition:$it")
                // A null position or missing dwPos sets the text to null, which leaves the
                // location field empty.
                binding.tvLocal.text = it?.dwPos?.xianname
            }.observe()
        }

        // Saves whatever tvLocal shows at that moment as the county name, posts EventLogin, and
        // then persists the user.
        myCenterViewModel.observeUserInfoEdit {
            UserManager.login?.appUser?.xianname = binding.tvLocal.text.toString()
            EventBusUtils.post(EventLogin())
            UserManager.updateLogin(UserManager.login?.appUser)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //返回修改名字
        if(requestCode == 102 && resultCode == Activity.RESULT_OK){
            // The name screen writes the new name into UserManager before returning RESULT_OK, so
            // it is read back from UserManager instead of from the Intent.
            binding.tvName.text = UserManager.login?.appUser?.name
        }

        //返回修改城市
        if(requestCode == 103 && resultCode == Activity.RESULT_OK){
            val city: QuestionCity? = data?.getParcelableExtra("data")
            binding.tvLocal.text = city?.groupname
            // This requires a logged-in user and a returned city that has a groupid; otherwise the
            // !! operators throw a NullPointerException.
            myCenterViewModel.updateUserCity(UserManager.login?.appUser?.id!!, city?.groupid!!)
        }

        //开启权限后操作
        if (requestCode == 1025 && !self.isFinishing) {
            if(PermissionHelper.hasPermissions(self, "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")){
                LocationHelper.instance.start(null)
            }
            initViews()
        }
    }
}
