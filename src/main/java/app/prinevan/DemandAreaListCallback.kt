/*
 * Fills the demand fragment's area lists from a response: cityList is cleared, a catch-all area is
 * prepended to the response data, and each area's group name is appended to areaNames.
 */
package app.prinevan

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.QuestionCity
import com.dalbenor.weather.ui.tab2.market.PrineVanDemandFragment

internal class DemandAreaListCallback(
    private val fragment: PrineVanDemandFragment
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        it as BaseModel<ArrayList<QuestionCity>>?
        //区域
        fragment.cityList.clear()
        // With null data nothing is inserted, so cityList stays empty.
        it?.data?.add(0, QuestionCity(groupname = "全部区域"))
        it?.data?.let {
            fragment.cityList.addAll(it)
        }
        fragment.areaNames.addAll(fragment.cityList.map { city ->
            city.groupname.orEmpty()
        })
    }
}
