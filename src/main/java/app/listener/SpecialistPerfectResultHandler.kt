package app.listener

import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.ui.login.SpecialistPerfectActivity

class SpecialistPerfectResultHandler(
    private val activity: SpecialistPerfectActivity,
) : Function4<Pair<Long, String>?, Pair<Long, String>?, Pair<Long, String>?, Pair<Long, String>?, Unit> {
    override fun invoke(
        p0: Pair<Long, String>?,
        p1: Pair<Long, String>?,
        p2: Pair<Long, String>?,
        p3: Pair<Long, String>?,
    ) {
        LogUtils.i("选择结果:$p0 $p1 $p2 $p3")
        activity.binding.tv1Des.text = "${p0?.second}${p1?.second}${p2?.second}${p3?.second}"
        activity.provinceId = p0?.first.toString()
        activity.cityId = p1?.first.toString()
        activity.districtId = p2?.first.toString()
        activity.townId = p3?.first.toString()
    }
}
