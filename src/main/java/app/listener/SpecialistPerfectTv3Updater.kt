/*
 * Callback that writes the String it receives straight into tv3Des on the
 * SpecialistPerfectActivity binding, replacing the previous text.
 */
package app.listener

import com.dalbenor.weather.ui.login.SpecialistPerfectActivity

class SpecialistPerfectTv3Updater(
    private val activity: SpecialistPerfectActivity,
) : Function1<String, Unit> {
    override fun invoke(result: String) {
        activity.binding.tv3Des.text = result
    }
}
