package citypicker

import com.dalbenor.weather.CitySelect.CityPickerLinkageDialog
import com.norsarel.libnetwork.model.CityModel
import com.norsarel.libnetwork.model.LocationCity

/**
 * A pick in one level (tab) of CityPickerLinkageDialog: the level's tab takes the place's name; a
 * place with children opens the next level, a place without children is the answer, which goes to
 * the dialog's callback before the dialog closes.
 */
class CityItemSelectListener(private val dialog: CityPickerLinkageDialog) : (Int, CityModel, Boolean) -> Unit {
    override fun invoke(mode: Int, city: CityModel, auto: Boolean) {
        dialog.binding?.cityLevelTab?.getTabAt(mode)?.text = city.groupName
        val children = city.children
        if (!children.isNullOrEmpty()) {
            dialog.addLevel(mode + 1, children)
        } else {
            dialog.callback(LocationCity(city.groupId, city.groupName))
            dialog.dismiss()
        }
    }
}
