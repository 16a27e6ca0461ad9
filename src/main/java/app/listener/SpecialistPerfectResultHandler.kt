/*
 * Receives the province, city, district and town picked in a region selector as (id, name) pairs.
 * It logs them, shows the joined names in tv1Des and stores each id on the activity as a string.
 */
package app.listener

import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.ui.login.SpecialistPerfectActivity

class SpecialistPerfectResultHandler(
    private val activity: SpecialistPerfectActivity,
) : Function4<Pair<Long, String>?, Pair<Long, String>?, Pair<Long, String>?, Pair<Long, String>?, Unit> {
    override fun invoke(
        province: Pair<Long, String>?,
        city: Pair<Long, String>?,
        district: Pair<Long, String>?,
        town: Pair<Long, String>?,
    ) {
        LogUtils.i("选择结果:$province $city $district $town")
        // Names are joined with no separator. For example, names "A", "B", "C" and "D" show as
        // "ABCD".
        activity.binding.tv1Des.text = "${province?.second}${city?.second}${district?.second}${town?.second}"
        // With pair (12, "A"), provinceId becomes "12". For a null pair, toString gives the text
        // "null", not a null reference.
        activity.provinceId = province?.first.toString()
        activity.cityId = city?.first.toString()
        activity.districtId = district?.first.toString()
        activity.townId = town?.first.toString()
    }
}
