/*
 * Collects the view model's hotWords flow and hands each emitted value to the success callback;
 * the call stays suspended for as long as collection continues.
 */
package app.search.consult

import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.BaseModel
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel

internal suspend fun articleListCoroutine(
    viewModel: SearchViewModel,
    success: (model: BaseModel<ArrayList<ArticleModel>>) -> Unit,
) {
    viewModel.hotWords.collect {
        success.invoke(it)
    }
}
