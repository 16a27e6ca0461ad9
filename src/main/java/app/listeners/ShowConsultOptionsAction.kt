/*
 * Opens a dialog on the activity that lists the two publish options, and ConsultItemBinder fills
 * each cell.
 */
package app.listeners

import com.dalbenor.weather.MainActivity
import com.dalbenor.weather.R
import dialog.DialogHelper
import app.observable.ObservableArrayList

/** 回调：显示发布选项对话框 */
class ShowConsultOptionsAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // One item_publish_menu cell per option.
        DialogHelper.showDialog(
            activity.self,
            activity.self,
            R.layout.item_publish_menu,
            ObservableArrayList<Any>().apply {
                // ConsultItemBinder matches these labels, so 农情反馈 must stay spelled exactly for
                // its cell to keep the dynamic icon.
                this.add("农情反馈")
                this.add("快速提问")
            }
        ) { view, item -> ConsultItemBinder(view, item as String) }
    }
}
