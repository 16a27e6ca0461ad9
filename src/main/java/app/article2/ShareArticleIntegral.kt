/*
 * Sends ScoreApi's shareArticle call, carrying the caller's platform string, through
 * toApiActionExecute from a coroutine in viewModelScope.
 */
package app.article2

import androidx.lifecycle.viewModelScope
import app.api.ScoreApi
import app.network.ApiClient
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel
import kotlinx.coroutines.launch
import com.norsarel.libnetwork.repository.toApiActionExecute

/**
 * 分享文章加积分
 */
fun ArticleDetailViewModel.shareArticleIntegral(platform: String) {
    viewModelScope.launch {
        toApiActionExecute {
            // platform reaches shareArticle exactly as given, and the lambda hands that call's
            // result back to toApiActionExecute.
            request = {
                val createUsers =
                    ApiClient.instance.create(ScoreApi::class.java).shareArticle(platform)
                //返回请求数据，请确保返回和接口一致的数据接收实体类
                createUsers
            }
        }
    }
}
