package app.prinevan

import com.norsarel.libnetwork.model.CropModel2
import com.dalbenor.weather.ui.tab2.market.PrineVanSupplyFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class SupplyCropListCallback(
    private val fragment: PrineVanSupplyFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        (it as List<CropModel2>?)?.let {
            //品种
            fragment.crops.addAll(it)
            // No catch-all entry is added here, unlike the demand crops; each crop's type goes
            // into farmAreas in order.
            fragment.farmAreas.addAll(fragment.crops.map { crop ->
                crop.type
            })
        }
    }
}
