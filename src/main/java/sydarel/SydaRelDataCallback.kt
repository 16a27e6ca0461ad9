/*
 * Refills the fragment's farmFxyjs list and calls bindFarm, but only when the response's exception
 * is null. A null response also passes this check: it clears the list, adds nothing and still
 * rebinds.
 */
package sydarel

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.FarmFxyjs
import com.dalbenor.weather.ui.tab2.provider.machineSuatible.SydaRelFragment

//获得的服务器拿的数据
class SydaRelDataCallback(private val fragment:SydaRelFragment) : (BaseModel<*>?) -> Unit {
    override fun invoke(t: BaseModel<*>?) {
        if(t?.exception==null){
            fragment.farmFxyjs?.clear()
            t?.data?.let {
                (it as List<FarmFxyjs>).let {
                    fragment.farmFxyjs?.addAll(it)
                }
            }
            fragment.bindFarm()
        }
    }

}
