/*
 * Emits a failed upload's exception message on uploadErrorFlow, the channel uploadCoroutine also
 * uses.
 */
package upload

import app.network.ApiException
import com.dalbenor.weather.widget.image.lib.ImageUploadHelper

suspend fun ImageUploadHelper.uploadRetryUrlCollector(result: ApiException) {
    uploadErrorFlow.emit(result.message)
}
