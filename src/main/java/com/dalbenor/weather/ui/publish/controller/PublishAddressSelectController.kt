/*
 * Form field that picks a city through an activity-result contract and keeps the chosen
 * QuestionCity. The field's value is the city's groupid. Clicking the option view launches the
 * picker, and the result writes the city's groupname onto the view.
 */
package com.dalbenor.weather.ui.publish.controller

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import com.norsarel.libnetwork.model.QuestionCity
import com.dalbenor.weather.base.CityResult
import com.dalbenor.weather.base.RegisterCitySelectContract
import com.dalbenor.weather.base.XZCitySelectContract
import com.dalbenor.weather.ui.publish.widget.PublishOptionView

/**
 * 选择地址Controller
 */
class PublishAddressSelectController(
    resultCaller: ActivityResultCaller,
    key: String,
    optionView: PublishOptionView,
    isXZSelect: Boolean = false
) :
    AbstractOptionController(key, optionView.isRequired()) {

    //选择城市
    private var registerCity: QuestionCity? = null

    private val mCityResultCaller: ActivityResultLauncher<Int>

    /**
     * Registration happens during construction because AndroidX rejects registerForActivityResult
     * once the caller has started; isXZSelect picks which city contract is registered.
     */
    init {
        //选择城市
        mCityResultCaller =
            resultCaller.registerForActivityResult(if (isXZSelect) XZCitySelectContract() else RegisterCitySelectContract()) { it: CityResult ->
                registerCity = it.city
                optionView.getSelectText()?.text = registerCity?.groupname
            }
        optionView.setOnClickListener {
            mCityResultCaller.launch(1)
        }
    }

    /**
     * Counts as filled only after a result with a non-empty groupid has arrived.
     */
    override fun isNotEmpty(): Boolean {
        return registerCity?.groupid != null && registerCity?.groupid!!.isNotEmpty()
    }

    override fun getValue(): String? {
        return registerCity?.groupid
    }

}
