package weather.disaster

import app.api.DisasterApi
import app.network.ApiClient

class FetchDisasterTypeCoroutine {

    /**
     * Returns the response as Any?, so callers must cast it themselves.
     */
    suspend operator fun invoke(): Any? =
        ApiClient.instance.create(DisasterApi::class.java).getDisasterTypes()
}
