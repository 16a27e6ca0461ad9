/*
 * Fetches village info for a latitude and longitude through toApiActionExecute, and
 * VillageInfoResultHandler passes any non-null data to onVillageInfo.
 */
package app.login.coroutine

import com.norsarel.libnetwork.model.VillageInfo
import com.norsarel.libnetwork.repository.toApiActionExecute

suspend fun VillageInfoObserver(
    latitude: Float,
    longitude: Float,
    onVillageInfo: (VillageInfo) -> Unit
) {
    toApiActionExecute {

        request = {
            VillageInfoRequest(latitude, longitude)
        }

        onResponse = { response ->
            VillageInfoResultHandler(response, onVillageInfo)
        }

    }
}
