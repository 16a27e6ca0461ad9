/*
 * Wires the index signal list fetch for one position: IndexSignalRequest calls the API, and
 * IndexSignalListEmitter publishes the data from the response.
 */
package app.weather.entrance

import app.network.RepositoryBuilder
import com.norsarel.libnetwork.model.FarmSignalModel
import com.dalbenor.weather.ui.tab1.Tab1ViewModel

class IndexSignalBuilder(private val position: String, private val viewModel: Tab1ViewModel) : (RepositoryBuilder<List<FarmSignalModel>, Any?>) -> Unit{
    override fun invoke(builder: RepositoryBuilder<List<FarmSignalModel>, Any?>) {
        builder.request = IndexSignalRequest(position)
        builder.onResponse = IndexSignalListEmitter(viewModel)
        // An error publishes an empty list to the same flow.
        builder.onError = IndexSignalEmptyEmitter(viewModel)
    }
}
