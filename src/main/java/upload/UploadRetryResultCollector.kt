/*
 * Emits a response's data list to uploadFlow, or null when the response is null.
 */
package upload

import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.widget.image.lib.ImageUploadHelper

suspend fun ImageUploadHelper.uploadRetryResultCollector(data: BaseModel<List<String>?>?) {
    uploadFlow.emit(data?.data)
}
