/*
 * Issues a consult search for a keyword and optional page number. It routes the callbacks of
 * toApiActionExecute to the matching SearchViewModel handlers.
 */
package app.search.consult

import app.network.ValueHolder
import com.norsarel.libnetwork.model.ConsultSearchModel
import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel

/**
 * 按关键字与页码发起搜索请求，并把结果交给 [SearchViewModel] 处理
 */
internal suspend fun searchConsultCoroutine(
    pageNum: Int?,
    keyword: String,
    viewModel: SearchViewModel,
) {
    // pageNum, possibly null, is wrapped in a ValueHolder before being passed in.
    toApiActionExecute<ConsultSearchModel>(ValueHolder<Any?>(pageNum)) {
        request = {
            searchConsultFetch(keyword, pageNum)
        }
        onResponse = {
            viewModel.searchConsultResult(it)
        }
        // The value given to onPage is forwarded to searchConsultError.
        onPage = {
            viewModel.searchConsultError(it)
        }
    }
}
