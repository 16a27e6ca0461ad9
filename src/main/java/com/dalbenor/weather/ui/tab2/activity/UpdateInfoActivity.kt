package com.dalbenor.weather.ui.tab2.activity

import android.content.Intent
import android.graphics.Color
import androidx.constraintlayout.core.state.b_2
import app.citypicker.ViewClickHandler
import app.citypicker.ViewClickListener
import app.error.ClickDispatcher
import app.listener.MultiCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.databinding.ActivityUpdateInfoBinding
import p0.a_2
import s0.d_2

@Route(path = "/act/tab2/update/info")
class UpdateInfoActivity : BaseViewBindingActivity<ActivityUpdateInfoBinding>() {

    val growthStages = listOf("苗期", "苗期2", "苗期3")
    val cropCategories = listOf("一类苗", "二类苗", "三类苗", "三类苗以上")
    val suitabilityOptions = listOf("适宜", "较适宜", "不适宜")

    var cropName = ""
    var variety = ""
    var remark = ""

    override fun initViews() {
        titleBar.setTitle("修改农作物信息")
        binding.rl.setOnClickListener(ClickDispatcher(this, 22))
        binding.rl2.setOnClickListener(ViewClickListener(this, 18))
        binding.rl3.setOnClickListener(ViewClickHandler(this, 25))
    }

    /**
     * Builds the picker options for the given list, then shows the picker with that list.
     */
    fun showOptionPicker(list: List<String>, l: (String) -> Unit) {
        val activity = self
        val options = a_2(1).apply {
            this.l = activity
            a = MultiCallback(l, list, 4)
            o = ""
            u = 14
            v = Color.LTGRAY
            d = 0
            s = Color.WHITE
            t = Color.WHITE
            r = Color.BLACK
            q = Color.parseColor("#333333")
            p = Color.parseColor("#00C853")
            e = true
            c = b_2.s
        }
        d_2<String>(options).run {
            i(list)
            h()
        }
    }

    /**
     * Always returns RESULT_OK, even if nothing was changed. Triple is Serializable, so the
     * receiver must read "info" as a Triple in the order crop name, variety, remark.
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
