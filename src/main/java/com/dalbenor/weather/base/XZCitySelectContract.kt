package com.dalbenor.weather.base

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.norsarel.libnetwork.model.QuestionCity

import routing.RouteInterceptor

import com.alibaba.android.arouter.launcher.ARouter

import weather.city.CityResult

class XZCitySelectContract : ActivityResultContract<Int?, Any?>() {

    /**
     * The input is not used; no extras are added to the route.
     */
    override fun createIntent(context: Context, permission: Int?): Intent {
        val postcard = ARouter.getInstance()
            .build("/act/question/xz")
        RouteInterceptor.intercept(postcard)
        return Intent(context, postcard.destination).putExtras(postcard.extras)
    }

    /**
     * The result code is ignored. A cancel or a missing "data" extra gives CityResult(false,
     * null).
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        val city = intent?.getParcelableExtra<QuestionCity>("data")
        return CityResult(false, city)
    }
}
