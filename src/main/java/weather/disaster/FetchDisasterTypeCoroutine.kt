package weather.disaster

import app.api.DisasterApi
import app.network.ApiClient

class FetchDisasterTypeCoroutine {

    /**
     * Returns the response of the type list request as it is.
     */
    suspend operator fun invoke() =
        ApiClient.instance.create(DisasterApi::class.java).getDisasterTypes()
}
