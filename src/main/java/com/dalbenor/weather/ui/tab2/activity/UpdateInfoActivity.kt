/*
 * Lets the user edit crop details. Each of three rows routes its clicks through its own dispatcher
 * object, built with this activity and a distinct code. showOptionPicker shows a one-column picker
 * over a string list and passes the confirmed text to a callback. Leaving with back returns
 * cropName, variety and remark together as the result.
 */
package com.dalbenor.weather.ui.tab2.activity

import android.content.Intent
import android.graphics.Color
import app.citypicker.ViewClickListener
import app.error.ClickDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import app.citypicker.ClickDispatcher as CityPickerClickDispatcher
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.databinding.ActivityUpdateInfoBinding

@Route(path = "/act/tab2/update/info")
class UpdateInfoActivity : BaseViewBindingActivity<ActivityUpdateInfoBinding>() {

    val growthStages = listOf("苗期", "苗期2", "苗期3")
    val cropCategories = listOf("一类苗", "二类苗", "三类苗", "三类苗以上")
    val suitabilityOptions = listOf("适宜", "较适宜", "不适宜")

    /**
     * These start empty, so leaving without changes returns three empty strings.
     */
    var cropName = ""
    var variety = ""
    var remark = ""

    override fun initViews() {
        headBar?.setTitle("修改农作物信息")
        binding.rl.setOnClickListener(ClickDispatcher(this, 22))
        binding.rl2.setOnClickListener(ViewClickListener(this, 18))
        binding.rl3.setOnClickListener(CityPickerClickDispatcher(this, 25))
    }

    /**
     * The wheel opens on row 0 and only logs while scrolling. Because of getOrNull, an index
     * outside the list does not call l at all.
     */
    fun showOptionPicker(list: List<String>, l: (String) -> Unit) {
        val activity = self
        // The confirmed row's text goes to l.
        val picker: OptionsPickerView<String> = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, _, _, _ ->
            list.getOrNull(options1)?.let(l)
        })
            .setTitleText("")
            .setContentTextSize(14)
            .setDividerColor(Color.LTGRAY)
            .setSelectOptions(0)
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setTitleColor(Color.BLACK)
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#00C853"))
            .isRestoreItem(true)
            .setOptionsSelectChangeListener { options1, _, _ ->
                LogUtils.d("setOptionsSelectChangeListener options1:$options1")
            }
            .build()
        // setPicker fills the wheel with list before show displays it.
        picker.run {
            setPicker(list)
            show()
        }
    }

    /**
     * The result is set before super.onBackPressed finishes the activity, so the caller receives
     * the Triple under "info". Triple is Serializable, which lets putExtra store it.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent().apply {
            putExtra("info", Triple(cropName, variety, remark))
        })
        super.onBackPressed()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
