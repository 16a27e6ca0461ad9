package com.dalbenor.weather.ui.comments.viewmodel

import app.network.ApiClient
import app.network.ApiException
import com.dalbenor.lib_base.util.LogUtils
import com.norsarel.libnetwork.remote.api.CommunityApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Deletes one comment (/comment/delComment) and emits the result into the view model's
 * delCommentFlow. A failed request (or a refused one) is logged and emits nothing.
 */
class DelCommentCoroutine(
    private val commentId: String,
    private val viewModel: CommentsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow {
            val api = ApiClient.instance.create(CommunityApi::class.java)
            emit(api.delComment(commentId))
        }.catch { throwable ->
            LogUtils.e("网络异常-local-" + (throwable as ApiException).msg)
        }.flowOn(Dispatchers.IO).collect {
            if (it.code == 200) {
                viewModel.delCommentFlow.emit(it.data1 ?: "")
            } else {
                LogUtils.e("网络异常-local-" + it.msg)
            }
        }
    }
}
