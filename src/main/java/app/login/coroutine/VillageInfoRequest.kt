/*
 * Requests the village at a position from the farm API, sending the coordinates as Float.toString
 * text, so 30.5f is sent as "30.5".
 */
package app.login.coroutine

import app.api.FarmApi
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.VillageInfo
import app.network.ApiClient

suspend fun VillageInfoRequest(
    latitude: Float,
    longitude: Float
): BaseModel<VillageInfo> {
    return ApiClient.create(FarmApi::class.java)
        .getVillagePosition(latitude.toString(), longitude.toString())
}
