/*
 * Adds the returned crops to the demand fragment's cropList, inserts a catch-all type at index 0,
 * and appends every type name to typeNames; a null response changes nothing.
 */
package app.prinevan

import com.norsarel.libnetwork.model.CropModel2
import com.dalbenor.weather.ui.tab2.market.PrineVanDemandFragment

internal class DemandCropListCallback(
    private val fragment: PrineVanDemandFragment
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        (it as List<CropModel2>?)?.let {
            //品种
            fragment.cropList.addAll(it)
            fragment.cropList.add(0, CropModel2(type = "全部类型"))
            fragment.typeNames.addAll(fragment.cropList.map { it.type.orEmpty() })
        }
    }
}
