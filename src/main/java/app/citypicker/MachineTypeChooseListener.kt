package app.citypicker

import com.dalbenor.lib_base.dialog.ItemsDialog
import com.dalbenor.weather.ui.login.AddOrUpdateMachineActivity
import publish.OptionSelectItem

/**
 * The machine type picked in AddOrUpdateMachineActivity's type list: it becomes the selected type,
 * its name shows in the type field, and the list closes.
 */
class MachineTypeChooseListener(
    private val activity: AddOrUpdateMachineActivity,
    private val items: List<OptionSelectItem>
) : ItemsDialog.ItemChooseListener {
    override fun choose(dialog: ItemsDialog<*>, position: Int) {
        val item = items.getOrNull(position) ?: return
        activity.selectedType = item
        activity.binding.tv2Des.text = item.type
        dialog.dismiss()
    }
}
