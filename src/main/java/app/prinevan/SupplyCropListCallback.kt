package app.prinevan

import com.norsarel.libnetwork.model.CropModel2
import com.dalbenor.weather.ui.tab2.market.PrineVanSupplyFragment

internal class SupplyCropListCallback(
    private val fragment: PrineVanSupplyFragment
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        (it as List<CropModel2>?)?.let {
            //品种
            fragment.crops.addAll(it)
            // No catch-all entry is added here, unlike the demand crops; each crop's type goes
            // into farmTypes in order, which the type filter lists.
            fragment.farmTypes.addAll(fragment.crops.map { crop ->
                crop.type.orEmpty()
            })
        }
    }
}
