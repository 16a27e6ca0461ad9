/*
 * Fetches pages of articles through ArticleService.fetchArticleList, with each request run inside
 * launchUI by toApiActionExecute, and publishes the list to articleListFlow and the paging state
 * to articlePage. The three loaders differ only in the first argument they send: an article id, an
 * empty string or a keyword. The flows are created with no replay or buffer, so a value emitted
 * while nothing collects is dropped, and observers must subscribe before a load starts.
 */
package com.dalbenor.weather.ui.article.viewmodel

import app.api.ArticleService
import com.norsarel.libnetwork.repository.toApiActionExecute
import app.network.ApiClient
import app.network.LoadState
import app.network.ValueHolder
import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class ArticleDetailViewModel : BaseViewModel() {

    /**
     * Gets the data of each list response, or null when the response or its data is null.
     */
    val articleListFlow = MutableSharedFlow<ArrayList<ArticleModel>?>()

    val articleDetail = MutableSharedFlow<Any?>()

    /**
     * All three loaders share this flow, so a state does not show which loader produced it.
     */
    val articlePage = MutableSharedFlow<LoadState>()

    val articleComments = MutableSharedFlow<ArticleModel?>()

    val articleLikes = MutableSharedFlow<String?>()

    val articleStatus = MutableSharedFlow<String?>()

    val articleShare = MutableSharedFlow<ArrayList<ArticleModel>?>()


    fun articleList(articleId: String, pageNo: Int) {
        // "-1" stands for no article id
        val cid = if (articleId == "-1") "" else articleId
        launchUI {
            val holder = ValueHolder<BaseModel<ArrayList<ArticleModel>>>(pageNo)
            toApiActionExecute(holder) {
                request = {
                    ApiClient.instance.create(ArticleService::class.java)
                        .fetchArticleList(cid, pageNo)
                }
                onResponse = {
                    articleListFlow.emit(it?.data)
                }

                onPage = {
                    articlePage.emit(it)
                }
            }
        }
    }

    fun loadArticle(pageNo: Int) {
        val articleId = ""
        // articleId is always empty here, so this fetches the same as articleList("-1", pageNo).
        val cid = if (articleId == "-1") "" else articleId
        launchUI {
            val holder = ValueHolder<BaseModel<ArrayList<ArticleModel>>>(pageNo)
            toApiActionExecute(holder) {
                request = {
                    ApiClient.instance.create(ArticleService::class.java)
                        .fetchArticleList(cid, pageNo)
                }
                onResponse = {
                    articleListFlow.emit(it?.data)
                }

                onPage = {
                    articlePage.emit(it)
                }
            }
        }
    }

    fun loadArticleByKeyword(keyword: String?, pageNo: Int) {
        val cid = ""
        launchUI {
            val holder = ValueHolder<BaseModel<ArrayList<ArticleModel>>>(pageNo)
            toApiActionExecute(holder) {
                request = {
                    ApiClient.instance.create(ArticleService::class.java)
                        .fetchArticleList(keyword ?: cid, pageNo)
                }
                onResponse = {
                    articleListFlow.emit(it?.data)
                }

                onPage = {
                    articlePage.emit(it)
                }
            }
        }
    }

    /**
     * Each call adds another collector, so calling it twice sends every state to both callbacks.
     */
    fun observeArticlePage(callback: (LoadState) -> Unit) {
        launchUI {
            articlePage.collect {
                callback(it)
            }
        }
    }
}
