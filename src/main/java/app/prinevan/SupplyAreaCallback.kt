package app.prinevan

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.QuestionCity
import com.dalbenor.weather.ui.tab2.market.PrineVanSupplyFragment

internal class SupplyAreaCallback(
    private val fragment: PrineVanSupplyFragment
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        it as BaseModel<ArrayList<QuestionCity>>?
        //区域
        fragment.cities.clear()
        // The catch-all area is prepended to the response list itself, so farmAreas receives it
        // first. With no data, nothing is added.
        it?.data?.add(0, QuestionCity(groupname = "全部区域"))
        it?.data?.let {
            fragment.cities.addAll(it)
        }
        fragment.farmAreas.addAll(fragment.cities.map { city ->
            city.groupname.orEmpty()
        })
    }
}
