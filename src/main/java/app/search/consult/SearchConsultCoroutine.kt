package app.search.consult

import app.network.ValueHolder
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel
import speech.SpeechHelper

/**
 * 按关键字与页码发起搜索请求，并把结果交给 [SearchViewModel] 处理
 */
internal suspend fun searchConsultCoroutine(
    pageNum: Int?,
    keyword: String,
    viewModel: SearchViewModel,
) {
    // The fetch, success and page callbacks are set on the action block; pageNum goes both to
    // ValueHolder and to the fetch.
    SpeechHelper.toApiActionExecute(ValueHolder(pageNum)) {
        request = {
            searchConsultFetch(keyword, pageNum)
        }
        onResponse = {
            searchConsultResult(viewModel)
        }
        onPage = {
            searchConsultError(viewModel)
        }
    }
}
