/*
 * Hands each non-null list emitted by articleListFlow to callback, collecting in viewModelScope
 * until the view model is cleared.
 */
package app.article2

import androidx.lifecycle.viewModelScope
import com.norsarel.libnetwork.model.ArticleModel
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 监听文章列表数据
 */
fun ArticleDetailViewModel.observeArticleList(
    callback: (
        articleList: ArrayList<ArticleModel>
    ) -> Unit
) {
    viewModelScope.launch {
        // collect suspends this coroutine for as long as the flow runs, so calling
        // observeArticleList twice makes callback fire twice per list.
        articleListFlow.collect(object : FlowCollector<ArrayList<ArticleModel>?> {

            override suspend fun emit(value: ArrayList<ArticleModel>?) {
                // A failed load emits null, which has no list to hand on.
                if (value != null) callback(value)
            }
        })
    }
}
