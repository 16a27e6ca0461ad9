package app.tab2

import com.dalbenor.weather.ui.tab2.activity.UpdateInfoActivity

/**
 * Suitability picker result: kept as the remark (third of the returned Triple) and shown in the
 * third row.
 */
class UpdateInfoCallback(private val activity: UpdateInfoActivity) : (String) -> Unit {
    override fun invoke(picked: String) {
        activity.remark = picked
        activity.binding.tvDes3.text = picked
    }
}
