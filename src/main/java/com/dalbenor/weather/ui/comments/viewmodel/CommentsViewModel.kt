/*
 * Runs the comment screen's network calls and passes their results to UI callbacks. Each request
 * method builds a flow that creates an ApiService from ApiClient, makes the call on the IO
 * dispatcher and collects the reply inside launchUI. A reply with code 200 is pushed into one of
 * the shared state holders, and any other code is only logged. The observe methods collect from
 * the matching holder and hand each value to the caller's lambda through a small FlowCollector
 * wrapper. Deleting goes through a confirm dialog whose confirm action launches
 * DelCommentCoroutine for the chosen comment id.
 */
package com.dalbenor.weather.ui.comments.viewmodel

import android.content.Context
import app.api.ApiService
import comments.CommentDialogBinder
import com.norsarel.libnetwork.model.CommentVo
import com.norsarel.libnetwork.vo.CommentReplyVo
import com.norsarel.libnetwork.vo.toRequestBody
import com.dalbenor.lib_base.base.BaseViewModel
import com.dalbenor.weather.R
import dialog.CustomDialog
import dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.ApiClient
import app.network.ApiException
import speech.SpeechHelper
import com.dalbenor.lib_base.util.LogUtils

class CommentsViewModel : BaseViewModel() {

    /**
     * loadCommentListByType feeds this public holder, which is typed nullable, so a 200 reply
     * whose data is null is emitted as null.
     */
    val commentListFlow = SpeechHelper.newSuspendedState<ArrayList<CommentVo>?>()

    /**
     * Adapts a plain (String) -> Unit lambda to FlowCollector, so each emitted value goes straight
     * to the callback; the other three observer classes differ only in name.
     */
    class AddCommentObserver(private val callback: (String) -> Unit) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            callback(value)
        }
    }

    class DelCommentObserver(private val callback: (String) -> Unit) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            callback(value)
        }
    }

    class GoodCommentObserver(private val callback: (String) -> Unit) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            callback(value)
        }
    }

    class ReplyCommentObserver(private val callback: (String) -> Unit) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            callback(value)
        }
    }

    /**
     * These three holders are private and only the request methods in this class emit into them,
     * so callers read their values only through the matching observe method.
     */
    private val replyCommentFlow = SpeechHelper.newSuspendedState<String>()
    private val addCommentFlow = SpeechHelper.newSuspendedState<String>()
    private val goodCommentFlow = SpeechHelper.newSuspendedState<String>()
    /**
     * Unlike the other three, this holder is public and no method in this class emits into it, so
     * observeDelComment fires only when code outside this class emits here.
     */
    val delCommentFlow = SpeechHelper.newSuspendedState<String>()


    /**
     * apiService.addComment takes the comment text first, then id and mediaType.
     */
    fun addComment(id: String, mediaType: String, comment: String) {
        launchUI {
            flow {
                val apiService = ApiClient.instance.create(ApiService::class.java)
                emit(apiService.addComment(comment, id, mediaType))
            }.catch { throwable ->
                LogUtils.e("网络异常-local-" + (throwable as ApiException).msg);
            }.flowOn(Dispatchers.IO).collect {
                // Only code 200 publishes: code 200 with data1 null emits "" to addCommentFlow,
                // while code 500 logs msg and emits nothing, so observers never see failures.
                if (it.code == 200) {
                    addCommentFlow.emit(it.data1 ?: "")
                } else {
                    LogUtils.e("网络异常-local-" + it.msg)
                }
            }
        }
    }


    fun showDeleteDialog(context: Context, commentId: String) {
        // CommentDialogBinder receives this lambda, so the delete request starts only when the
        // binder invokes it, not when the dialog opens.
        val onConfirm: () -> Unit = {
            // 用户点击确认后的处理
            launchUI(DelCommentCoroutine(commentId, this@CommentsViewModel))
        }
        // deleteDialog is assigned only here; each call replaces the earlier reference.
        deleteDialog = DialogHelper.showCustomDialog(
            context,
            R.layout.dialog_del_comment,
            CommentDialogBinder(this@CommentsViewModel, onConfirm)
        )
    }

    @JvmField
    var deleteDialog: CustomDialog? = null

    /** The delete dialog, as the cancel click reads it. */
    val dialog: CustomDialog?
        get() = deleteDialog


    /**
     * Follows the same pattern as addComment: a 200 reply publishes data1, or "" if it is null, on
     * goodCommentFlow.
     */
    fun addGoodComment(commentId: String, userId: String) {
        launchUI {
            flow {
                val apiService = ApiClient.instance.create(ApiService::class.java)
                emit(apiService.goodComment(commentId, userId))
            }.catch { throwable ->
                LogUtils.e("网络异常-local-" + (throwable as ApiException).msg);
            }.flowOn(Dispatchers.IO).collect {
                if (it.code == 200) {
                    goodCommentFlow.emit(it.data1 ?: "")
                } else {
                    LogUtils.e("网络异常-local-" + it.msg)
                }
            }
        }
    }

    /**
     * The reply object goes through toRequestBody before sending, while the other calls pass plain
     * strings.
     */
    fun addReplyComment(vo: CommentReplyVo) {
        launchUI {
            flow {
                val apiService = ApiClient.instance.create(ApiService::class.java)
                emit(apiService.replyComment(vo.toRequestBody()))
            }.catch { throwable ->
                LogUtils.e("网络异常-local-" + (throwable as ApiException).msg);
            }.flowOn(Dispatchers.IO).collect {
                if (it.code == 200) {
                    replyCommentFlow.emit(it.data1 ?: "")
                } else {
                    LogUtils.e("网络异常-local-" + it.msg)
                }
            }
        }
    }

    /**
     * sortType is passed unchanged to commentList, and each successful load emits the whole
     * returned list instead of merging it with an earlier one.
     */
    fun loadCommentListByType(id: String, mediaType: String, sortType: String) {
        launchUI {
            flow {
                val apiService = ApiClient.instance.create(ApiService::class.java)
                emit(apiService.commentList(id, mediaType, sortType))
            }.catch { throwable ->
                LogUtils.e("网络异常-local-" + (throwable as ApiException).msg);
            }.flowOn(Dispatchers.IO).collect {
                if (it.code == 200) {
                    commentListFlow.emit(it.data)
                } else {
                    LogUtils.e("网络异常-local-" + it.msg)
                }
            }
        }
    }

    /**
     * Each call starts its own coroutine through launchUI, so calling this twice sets up two
     * separate collectors on the same holder.
     */
    fun observeAddComment(observer: (String) -> Unit) {
        launchUI {
            addCommentFlow.collect(AddCommentObserver(observer))
        }
    }

    fun observeReplyComment(observer: (String) -> Unit) {
        launchUI {
            replyCommentFlow.collect(ReplyCommentObserver(observer))
        }
    }

    fun observeGoodComment(observer: (String) -> Unit) {
        launchUI {
            goodCommentFlow.collect(GoodCommentObserver(observer))
        }
    }

    fun observeDelComment(observer: (String) -> Unit) {
        launchUI {
            delCommentFlow.collect(DelCommentObserver(observer))
        }
    }


}
