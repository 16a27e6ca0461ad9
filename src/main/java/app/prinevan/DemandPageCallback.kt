package app.prinevan

import com.dalbenor.weather.ui.tab2.market.PrineVanDemandFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class DemandPageCallback(
    private val fragment: PrineVanDemandFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        val list: List<Any>? = it as List<Any>?
        if (fragment.page == 1) {
            // On page 1 the old rows are dropped first. The page number advances even when the
            // result list is null.
            fragment.childAdapter?.data?.clear()
        }
        fragment.page++

        list?.let {
            fragment.childAdapter?.addData(it)
        }
    }
}
