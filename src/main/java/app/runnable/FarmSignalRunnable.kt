package app.runnable

import com.dalbenor.weather.MainActivity
import com.dalbenor.weather.ui.tab2.dialog.FarmAlarmDialogFragment
import com.norsarel.libnetwork.model.FarmSignalModel

/**
 * Shows a farm warning signal in the alarm dialog: the model is added to the list, and the dialog
 * opens on page position (clamped to the list by FarmAlarmDialogFragment).
 */
class FarmSignalRunnable(
    private val activity: MainActivity,
    private val signals: ArrayList<Any>,
    private val model: FarmSignalModel,
    private val position: Int
) : Runnable {
    override fun run() {
        // The screen may be gone by the time the delayed post runs.
        if (activity.isFinishing || activity.isDestroyed) return
        signals.add(model)
        FarmAlarmDialogFragment().showAlarms(
            activity.supportFragmentManager,
            signals.filterIsInstance<FarmSignalModel>(),
            position
        )
    }
}
