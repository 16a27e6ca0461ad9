/*
 * Builds options from each crop's id and type, for example id 3 and type "tractor" giving
 * OptionSelectItem(3, "tractor"). The same list goes to the items keyed "machineType" and
 * "workNeed" after dismissTips is called.
 */
package app.publish

import androidx.viewbinding.ViewBinding
import com.norsarel.libnetwork.model.CropModel2
import com.dalbenor.lib_base.base.CommonBaseActivity
import com.dalbenor.weather.ui.publish.fragment.PublishFragment
import publish.OptionSelectItem

class MachineInfoUpdater(
    private val fragment: PublishFragment<*>
) : (List<CropModel2>?) -> Unit {
    override fun invoke(data: List<CropModel2>?) {
        (fragment.activity as? CommonBaseActivity)?.dismissTips()

        val options = data?.map { crop ->
            OptionSelectItem(crop.id, crop.type)
        }

        if (!options.isNullOrEmpty()) {
            // This uses forEach, so every item with either key is updated. Null or empty data
            // changes nothing.
            fragment.items.forEach { item ->
                when (item.key) {
                    "machineType" -> item.setOptions(options)
                    "workNeed" -> item.setOptions(options)
                }
            }
        }
    }
}
