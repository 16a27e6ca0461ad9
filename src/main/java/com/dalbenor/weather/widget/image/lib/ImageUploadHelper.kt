/*
 * Builds a multipart form from a list of files and hands it, with optional query parameters, to
 * uploadCoroutine on a launchUI coroutine. Results and errors come back through uploadFlow and
 * uploadErrorFlow, which observeUpload and observeUploadError collect into plain callbacks via the
 * two collector classes. In mode 2 each file body is wrapped to report progress to callback, which
 * needs a current activity. When the view model is cleared, onCleared cancels queued and running
 * calls on the shared OkHttp client whose tag is an Int equal to this object's hashCode.
 */
package com.dalbenor.weather.widget.image.lib

import androidx.appcompat.app.AppCompatActivity
import app.network.ApiClient
import app.network.ProgressRequestBody
import app.network.StepProgressListenerAlt
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import speech.SpeechHelper
import upload.uploadCoroutine

class ImageUploadHelper : BaseViewModel() {

    internal val uploadFlow = SpeechHelper.newSuspendedState<List<String>>()
    internal val uploadErrorFlow = SpeechHelper.newSuspendedState<String>()

    fun upload(
        images: List<File>,
        mediaType: Int = 1,
        map: MutableMap<String, Any?>? = null,
        callback: ((Int) -> Unit)? = null
    ) {
        // Reading images[0] means an empty list throws here, before any part is built.
        LogUtils.d("文件上传 upload:开始上传:${images[0]}")
        val builder = MultipartBody.Builder()
        //表单类型
        builder.setType(MultipartBody.FORM)

        images.forEachIndexed { index, file ->
            val requestFile: RequestBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            // 1：直接上传；2：带进度上传（没有当前 Activity 时跳过该文件）
            val requestBody: RequestBody? = when (mediaType) {
                1 -> requestFile
                2 -> {
                    App.activityRef?.get()?.let {
                        ProgressRequestBody(requestFile, it as AppCompatActivity, StepProgressListenerAlt(callback))
                    }
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }

            if (requestBody != null) {
                // Parts are named by position, so three files give file0, file1 and file2.
                builder.addPart(MultipartBody.Part.createFormData("file$index", file.name, requestBody))
            }
        }
        // num holds images.size, the count of files passed in, not the count of file parts added.
        builder.addFormDataPart("num", "" + images.size)
        val parts: List<MultipartBody.Part> = builder.build().parts
        val listParts = parts.map { it } as MutableList<MultipartBody.Part>
        // null values are left out of the query
        val params = map?.filterValues { it != null }?.mapValues { it.value.toString() }
        launchUI { uploadCoroutine(listParts, params) }
    }

    override fun onCleared() {
        super.onCleared()

        // The tag to match is this instance's hashCode, and a hash of zero skips all cancellation.
        val httpTag = this.hashCode()
        if (httpTag != 0) {
            val client: OkHttpClient = ApiClient.okHttpClientLazy.value as OkHttpClient
            val dispatcher = client.dispatcher
            // 取消在队列中等待的请求
            val queuedCalls = synchronized(dispatcher) {
                dispatcher.queuedCalls().toMutableList()
            }
            for (call in queuedCalls) {
                val callRequestTag = call.request().tag()
                if ( (callRequestTag is Int) && httpTag == callRequestTag ) {
                    LogUtils.d("httpTagParam cancel queuedCalls tag:$httpTag")
                    call.cancel()
                }
            }
            // 取消正在执行的请求
            val runningCalls = synchronized(dispatcher) {
                dispatcher.runningCalls().toMutableList()
            }
            for (call in runningCalls) {
                LogUtils.d("httpTagParam runningCalls request tag:$httpTag , call.request().tag:${call.request().tag()}")
                val callRequestTag = call.request().tag()
                if ( (callRequestTag is Int) && httpTag == callRequestTag ) {
                    LogUtils.d("httpTagParam cancel request tag:$httpTag")
                    call.cancel()
                }
            }
        }

    }

    /**
     * Each call launches its own collection, and UploadListCollector casts every emitted value to
     * List<String> before passing it on.
     */
    fun observeUpload(callback: (List<String>) -> Unit) {
        launchUI {
            uploadFlow.collect(UploadListCollector(callback))
        }
    }

    fun observeUploadError(callback: (String) -> Unit) {
        launchUI {
            uploadErrorFlow.collect(UploadErrorCollector(callback))
        }
    }

}
