/*
 * Uploads image parts through the upload Retrofit client and publishes the result on this helper's
 * flows: response data goes to uploadFlow, an error message to uploadErrorFlow.
 */
package upload

import app.network.ApiClient
import app.api.UpdateApiService
import app.network.ValueHolder
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.widget.image.lib.ImageUploadHelper
import okhttp3.MultipartBody

suspend fun ImageUploadHelper.uploadCoroutine(images: List<MultipartBody.Part>?, params: Map<String, String>?) {
    toApiActionExecute(ValueHolder(silent = true)) {
        // Null params are sent as an empty map, and this helper's hash code goes along with the
        // images.
        request = { ApiClient.uploadRetrofit.create(UpdateApiService::class.java).uploadImages(images, this@uploadCoroutine.hashCode(), params ?: mapOf()) }
        onResponse = { uploadFlow.emit(it?.data) }
        onError = { uploadErrorFlow.emit(it.message) }
    }
}
