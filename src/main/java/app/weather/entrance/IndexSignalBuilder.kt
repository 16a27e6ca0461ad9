package app.weather.entrance

import app.network.RepositoryBuilder
import com.norsarel.libnetwork.model.FarmSignalModel
import com.dalbenor.weather.ui.tab1.Tab1ViewModel

class IndexSignalBuilder(private val position: String, private val viewModel: Tab1ViewModel) : (RepositoryBuilder<List<FarmSignalModel>, Any?>) -> Unit{
    override fun invoke(p1: RepositoryBuilder<List<FarmSignalModel>, Any?>) {
        p1.request = IndexSignalRequest(position)
        p1.onResponse = IndexSignalListEmitter(viewModel)
        // Failures map to an empty list, so indexSignalListFlow still receives a list after an
        // ApiException.
        p1.onError = IndexSignalEmptyEmitter(viewModel)
    }
}
