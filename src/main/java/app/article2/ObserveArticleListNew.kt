/*
 * Watches the untyped articleDetail flow and passes on only values that are ArrayList instances,
 * as lists of BaseArticleModel.
 */
package app.article2

import androidx.lifecycle.viewModelScope
import com.norsarel.libnetwork.model.BaseArticleModel
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 监听文章列表数据
 */
fun ArticleDetailViewModel.observeArticleListNew(
    callback: (
        articleList: ArrayList<BaseArticleModel>
    ) -> Unit
) {
    viewModelScope.launch {
        articleDetail.collect(object : FlowCollector<Any?> {

            // The cast checks only that value is an ArrayList; element types are erased at runtime
            // and are not checked here.
            override suspend fun emit(value: Any?) {
                // Only lists reach callback; a failed load emits null.
                @Suppress("UNCHECKED_CAST")
                (value as? ArrayList<BaseArticleModel>)?.let(callback)
            }
        })
    }
}
