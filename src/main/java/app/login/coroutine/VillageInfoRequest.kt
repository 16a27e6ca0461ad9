package app.login.coroutine

import android.support.v4.media.b_2
import app.api.FarmApi
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.VillageInfo
import app.network.ApiClient

suspend fun VillageInfoRequest(
    latitude: Float,
    longitude: Float
): BaseModel<VillageInfo> {
    // Coordinates are sent as Float toString text, for example 30.5f becomes "30.5".
    return (b_2.d(ApiClient, FarmApi::class.java, "instance.create(T::class.java)") as FarmApi)
        .getVillagePosition(latitude.toString(), longitude.toString())
}
