/*
 * Maps a fetched CropModel2 list to options pairing each crop id with its type and gives them to
 * the form item keyed "typeId". It first calls dismissTips on the host activity.
 */
package app.publish

import androidx.viewbinding.ViewBinding
import com.norsarel.libnetwork.model.CropModel2
import com.dalbenor.lib_base.base.CommonBaseActivity
import com.dalbenor.weather.ui.publish.fragment.PublishFragment
import publish.OptionSelectItem

class TypeIdUpdater(
    private val fragment: PublishFragment<*>
) : (List<CropModel2>?) -> Unit {
    override fun invoke(data: List<CropModel2>?) {
        (fragment.activity as? CommonBaseActivity)?.dismissTips()

        val options = data?.map { crop ->
            OptionSelectItem(crop.id, crop.type)
        }

        // A null or empty list leaves that item's existing options untouched.
        if (!options.isNullOrEmpty()) {
            fragment.items.find { it.key == "typeId" }?.setOptions(options)
        }
    }
}
