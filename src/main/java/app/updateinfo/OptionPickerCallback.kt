package app.updateinfo

import com.dalbenor.weather.ui.tab2.activity.UpdateInfoActivity

/**
 * Crop-category picker result: kept as the variety (second of the returned Triple) and shown in
 * the second row.
 */
class OptionPickerCallback(private val activity: UpdateInfoActivity) : (String) -> Unit {
    override fun invoke(picked: String) {
        activity.variety = picked
        activity.binding.tvDes2.text = picked
    }
}
