/*
 * Makes the same upload call without the response wrapper, returning the raw result; any exception
 * propagates.
 */
package upload

import app.api.UpdateApiService
import app.network.ApiClient
import com.dalbenor.weather.widget.image.lib.ImageUploadHelper
import okhttp3.MultipartBody

suspend fun ImageUploadHelper.uploadRetryCoroutine(images: List<MultipartBody.Part>?, params: Map<String, String>?) =
    ApiClient.uploadRetrofit.create(UpdateApiService::class.java).uploadImages(images, hashCode(), params ?: mapOf())
