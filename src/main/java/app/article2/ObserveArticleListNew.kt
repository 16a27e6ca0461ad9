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
        // Collects articleDetail, not articleList; each call starts a separate collector, so
        // calling twice runs callback twice per value.
        articleDetail.collect(object : FlowCollector<ArrayList<BaseArticleModel>> {

            override suspend fun emit(value: ArrayList<BaseArticleModel>) {
                callback(value)
            }
        })
    }
}
