package weather.disaster

import app.api.DisasterApi
import app.network.ApiClient
import com.norsarel.libnetwork.model.SubmitDisasterReq

class SubmitDisasterRequestCoroutine(
    private val request: SubmitDisasterReq
) {

    /**
     * Sends the request as given and returns the response as it is.
     */
    suspend operator fun invoke() =
        ApiClient.instance.create(DisasterApi::class.java).submitDisaster(request)
}
