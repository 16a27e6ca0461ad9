/*
 * Calls onVillageInfo with the response's data only when both the response and its data are
 * non-null; otherwise it does nothing.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.VillageInfo

suspend fun VillageInfoResultHandler(
    response: BaseModel<VillageInfo>?,
    onVillageInfo: (VillageInfo) -> Unit
) {
    response?.let { base ->
        base.data?.let(onVillageInfo)
    }
}
