package app.farm.work

import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkFragment
import com.norsarel.libnetwork.model.CropModel2

/**
 * Adds the loaded work or machine types to the fragment's type filter: the models to cropList and
 * their names, at the same positions, to typeNames. A null list adds nothing.
 */
class FarmWorkListAppendHandler(private val fragment: FarmWorkFragment) : (List<CropModel2>?) -> Unit {

    override fun invoke(types: List<CropModel2>?) {
        if (types == null) {
            return
        }
        fragment.cropList.addAll(types)
        fragment.typeNames.addAll(types.map { it.type.orEmpty() })
    }
}
