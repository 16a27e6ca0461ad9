/*
 * Builds the network layer's entry points: top-level helpers create a request builder, run the
 * caller's configuration lambda on it and then await its execute. BasicRepository turns a file
 * list into multipart form parts, one octet-stream body per file, followed by a "num" field
 * holding the list size. Video bodies are wrapped in ProgressBody, tied to the current activity,
 * so upload progress reaches the caller's callback. The request helpers run a suspending API call
 * inside a one-value flow and report loading, success or error to a callback.
 */
package com.norsarel.libnetwork.repository

import app.network.ValueHolder
import com.norsarel.libnetwork.model.BaseModel
import response.RequestError
import response.RequestLoading
import response.RequestResult
import response.RequestSuccess
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.dalbenor.lib_base.App
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

private fun <T, R> toApiAction(
    pagingMetadata: PagingMetadata<R>? = null,
    init: RepositoryBuilder<T, R>.() -> Unit
) = RepositoryBuilder<T, R>().also {
    // pagingMetadata is assigned before init runs, so the configuration lambda sees it and can
    // still replace it.
    it.pagingMetadata = pagingMetadata
    it.init()
}

suspend fun <T> toApiActionExecute(
    pagingMetadata: PagingMetadata<Any>?,
    init: RepositoryBuilder<T, Any>.() -> Unit
) {
    toApiAction(pagingMetadata, init = init).execute()
}

/**
 * Configures the app's request builder (app.network.RepositoryBuilder) and executes it, with a
 * fresh ValueHolder as pagination: level 1, no payload, not silent.
 */
suspend fun <T> toApiActionExecute(init: app.network.RepositoryBuilder<T, Any?>.() -> Unit) {
    toApiActionExecute(ValueHolder<Any?>(), init)
}

/**
 * Same, with the caller's pagination; its payload comes back in every LoadState.
 */
suspend fun <T> toApiActionExecute(
    pagination: ValueHolder<out Any?>?,
    init: app.network.RepositoryBuilder<T, Any?>.() -> Unit
) {
    // pagination is set before init and execute runs after it, so whatever the lambda configures,
    // including a new pagination, is what gets executed.
    app.network.RepositoryBuilder<T, Any?>().also {
        // The builder only reads the holder, so any payload type can stand as Any?.
        @Suppress("UNCHECKED_CAST")
        it.pagination = pagination as ValueHolder<Any?>?
        it.init()
    }.execute()
}

object BasicRepository {

    fun requestParts(
        files: List<LocalMedia>, onUploadProgress: ((progress: Int) -> Unit)? = null
    ): List<MultipartBody.Part> {
        // FORM type makes the parts multipart/form-data fields, which addFormDataPart below relies
        // on.
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (i in files.indices) {
            // Any mime type that PictureMimeType does not report as video is handled as an image,
            // with no progress wrapping.
            val mediaType =
                if (PictureMimeType.isHasVideo(files[i].mimeType)) MediaType.VIDEO else MediaType.IMAGE

            val file = files[i].toFile()
            // Every body is typed application/octet-stream whatever the media is, and it streams
            // from the file on disk.
            val realRequestBody = file
                .asRequestBody("application/octet-stream".toMediaTypeOrNull())
                .let { requestBody ->
                    when (mediaType) {
                        MediaType.IMAGE -> {
                            requestBody
                        }

                        MediaType.VIDEO -> {
                            // Video bodies are wrapped only while App.activityRef still holds an
                            // activity; otherwise the body is null and this file is left out of
                            // the request.
                            App.activityRef?.get()?.let { lifecycleOwner ->
                                ProgressBody(requestBody, lifecycleOwner, object : OnUpdateListener {
                                    override fun onProgress(progress: Int) {
                                        onUploadProgress?.invoke(progress)
                                    }

                                    override fun onByte(totalByte: Long, updateByte: Long) {
                                        if (totalByte == updateByte || totalByte == totalByte / 2) {
                                            onUploadProgress?.invoke(101)
                                        }
                                    }
                                })
                            }
                        }
                    }

                }
            // The part name keeps the original index even when a video body is skipped. For
            // example, with image, skipped video and image, the parts are file0 and file2 while
            // num is 3.
            realRequestBody?.let { body ->
                multipartBodyBuilder.addFormDataPart(
                    "file$i", file.name, body
                )
            }
        }
        // num counts every input file, including any whose body was left out.
        multipartBodyBuilder.addFormDataPart("num", "" + files.size)
        // Only the parts are returned; the caller attaches them to its own request.
        return multipartBodyBuilder.build().parts
    }

    /**
     * compressPath is used when it is non-null, otherwise realPath.
     */
    private fun LocalMedia.toFile() = File(compressPath ?: realPath)

    /**
     * One mediaType applies to every file, and the default IMAGE means no progress callbacks
     * unless VIDEO is passed.
     */
    fun requestParts(
        files: List<File>, mediaType: MediaType = MediaType.IMAGE,
        onUploadProgress: ((progress: Int) -> Unit)? = null
    ): List<MultipartBody.Part> {
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (i in files.indices) {
            val file = files[i]
            val realRequestBody = file
                .asRequestBody("application/octet-stream".toMediaTypeOrNull())
                .let { requestBody ->
                    when (mediaType) {
                        MediaType.IMAGE -> {
                            requestBody
                        }

                        MediaType.VIDEO -> {
                            App.activityRef?.get()?.let { lifecycleOwner ->
                                ProgressBody(requestBody, lifecycleOwner, object : OnUpdateListener {
                                    override fun onProgress(progress: Int) {
                                        onUploadProgress?.invoke(progress)
                                    }

                                    override fun onByte(totalByte: Long, updateByte: Long) {
                                        if (totalByte == updateByte || totalByte == totalByte / 2) {
                                            onUploadProgress?.invoke(101)
                                        }
                                    }
                                })
                            }
                        }
                    }

                }
            realRequestBody?.let { body ->
                multipartBodyBuilder.addFormDataPart(
                    "file$i", file.name, body
                )
            }
        }
        multipartBodyBuilder.addFormDataPart("num", "" + files.size)
        return multipartBodyBuilder.build().parts
    }

    suspend fun <T : Any?> request(
        api: suspend () -> BaseModel<T>, response: suspend (RequestResult) -> Unit
    ) {

        // The flow emits exactly one BaseModel, and onStart delivers RequestLoading before api()
        // is invoked.
        flow { emit(api()) }.onStart {
            response(RequestLoading)
        }.catch {
            response(RequestError(it.message, -1))
        }.flowOn(Dispatchers.IO).collect { resp ->
            try {
                // Only code 200 counts as success; for example, a 401 becomes RequestError(msg,
                // 401).
                if (resp.code == 200) response(RequestSuccess<T>(resp))
                else response(RequestError(resp.msg, resp.code))
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of being
                // reported as a request error.
                if (e is CancellationException) throw e
                response(RequestError(e.message, -1))
            }
        }

    }

    @Deprecated("不用了")
    suspend fun <T> requestNoState(
        api: suspend () -> BaseModel<T>,
        response: suspend (T?) -> Unit,
        netError: (suspend (ApiException?) -> Unit)? = null
    ) {
        flow {
            emit(api())
        }.onStart {

        }.catch {
            // A failure is turned into a default BaseModel, so it goes through the same code check
            // in collect.
            emit(BaseModel())
        }.flowOn(Dispatchers.IO).collect {
            try {
                // Non-200 messages join msg and code, giving for example "msg, 500" for code 500.
                if (it.code == 200) response(it.data)
                else netError?.let { it1 -> it1(ApiException("" + it.msg + ", ${it.code}")) }
            } catch (e: Exception) {
                // Cancellation is rethrown here as well; any other exception goes to netError if
                // one was given.
                if (e is CancellationException) throw e
                netError?.let { it(ApiException(e.message ?: "网络请求异常local-2")) }
            }
        }

    }

}
