/*
 * Starts loading one expert-list page and passes page, wrapped in a ValueHolder, alongside the
 * block.
 */
package app.tab3.coroutines

import com.norsarel.libnetwork.repository.toApiActionExecute
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import app.network.ValueHolder

internal class MoreExpertDataListLauncher(
    private val page: Int,
    private val from: Int?,
    private val cropId: String?,
    private val groupId: String?,
    private val key: String?,
    private val viewModel: Tab3ViewModel,
) {

    suspend fun launch() {
        // The block takes from before page, the reverse of this constructor, so keep the argument
        // order straight.
        toApiActionExecute(
            ValueHolder<Any?>(page),
            MoreExpertDataListBlock(from, page, cropId, groupId, key, viewModel),
        )
    }
}
