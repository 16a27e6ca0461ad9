package info

import com.dalbenor.weather.ui.tab2.activity.UpdateInfoActivity

/**
 * Growth-stage picker result: kept as the crop name (first of the returned Triple) and shown in
 * the first row.
 */
class UpdateInfoCallback(private val activity: UpdateInfoActivity) : (String) -> Unit {
    override fun invoke(picked: String) {
        activity.cropName = picked
        activity.binding.tvDes1.text = picked
    }
}
