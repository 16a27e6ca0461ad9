/*
 * Passes every value of the view model's articleComments flow, null included, to callback.
 */
package app.article2

import androidx.lifecycle.viewModelScope
import com.norsarel.libnetwork.model.ArticleModel
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 监听文章信息数据
 */
fun ArticleDetailViewModel.observeArticleInfo(
    callback: (articleInfo: ArticleModel?) -> Unit
) {
    // Each call starts one more collector in viewModelScope, which is cancelled when the view
    // model is cleared.
    viewModelScope.launch {
        articleComments.collect(object : FlowCollector<ArticleModel?> {

            override suspend fun emit(value: ArticleModel?) {
                callback(value)
            }
        })
    }
}
