/*
 * Builds the intent that opens the "/act/question/xz" route through ARouter, and turns the
 * returned intent into a CityResult whose first argument is always false.
 */
package com.dalbenor.weather.base

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.norsarel.libnetwork.model.QuestionCity

import com.alibaba.android.arouter.core.LogisticsCenter

import com.alibaba.android.arouter.launcher.ARouter


class XZCitySelectContract : ActivityResultContract<Int, CityResult>() {

    override fun createIntent(context: Context, permission: Int): Intent {
        val postcard = ARouter.getInstance()
            .build("/act/question/xz")
        // fills in the destination class of the route
        LogisticsCenter.completion(postcard)
        return Intent(context, postcard.destination).putExtras(postcard.extras)
    }

    /**
     * The result code is not read; the city comes from the "data" extra and is null when the
     * screen returns no intent or no such extra.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CityResult {
        val city = intent?.getParcelableExtra<QuestionCity>("data")
        return CityResult(false, city)
    }
}
