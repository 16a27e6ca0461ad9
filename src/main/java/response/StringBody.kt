package response

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink

/**
 * @description JSON 请求体: the string is sent as UTF-8 with content type application/json
 */
class StringBody(json: String) : RequestBody() {
    private val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) = body.writeTo(sink)
}
