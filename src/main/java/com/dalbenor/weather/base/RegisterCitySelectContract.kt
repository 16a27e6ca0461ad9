package com.dalbenor.weather.base

import android.Manifest
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.norsarel.libnetwork.model.QuestionCity

import permission.PermissionHelper

import com.alibaba.android.arouter.core.LogisticsCenter

import com.alibaba.android.arouter.launcher.ARouter

import com.dalbenor.lib_base.mmkv.MMKVUtils

class RegisterCitySelectContract : ActivityResultContract<Int, CityResult>() {

    override fun createIntent(context: Context, permission: Int): Intent {
        val postcard = ARouter.getInstance()
            .build("/act/register/city")
            .withInt("permission", permission)
        // fills in the destination class of the route
        LogisticsCenter.completion(postcard)
        return Intent(context, postcard.destination).putExtras(postcard.extras)
    }

    /**
     * Returning null lets the launcher open the screen. If location was not refused before and the permission
     * check fails, the launcher answers at once with CityResult(true, null) and no screen opens.
     */
    override fun getSynchronousResult(context: Context, input: Int): SynchronousResult<CityResult>? {
        return if (MMKVUtils.getBoolean("KEY_DENIED_LOCATION_PERMISSION", false) || PermissionHelper.hasPermissions(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            null
        } else {
            SynchronousResult(CityResult(true, null))
        }
    }

    /**
     * The result code is ignored. A cancel or a missing "data" extra gives CityResult(false,
     * null).
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CityResult {
        val city = intent?.getParcelableExtra<QuestionCity>("data")
        return CityResult(false, city)
    }
}
