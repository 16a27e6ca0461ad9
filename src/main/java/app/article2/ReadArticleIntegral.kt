/*
 * Sends ScoreApi's readArticle call through toApiActionExecute from a coroutine in viewModelScope.
 */
package app.article2

import androidx.lifecycle.viewModelScope
import app.api.ScoreApi
import app.network.ApiClient
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel
import kotlinx.coroutines.launch
import com.norsarel.libnetwork.repository.toApiActionExecute

/**
 * 阅读文章加积分
 */
fun ArticleDetailViewModel.readArticleIntegral() {
    viewModelScope.launch {
        toApiActionExecute {
            // The request lambda builds the ScoreApi client from ApiClient.instance each time it
            // runs and returns readArticle's result unchanged.
            request = {
                val createUsers =
                    ApiClient.instance.create(ScoreApi::class.java).readArticle()
                //返回请求数据，请确保返回和接口一致的数据接收实体类
                createUsers
            }
        }
    }
}
