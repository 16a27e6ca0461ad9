/*
 * Wires the user position lookup: UserPositionRequest calls the API with the current location, and
 * UserPositionEmitter publishes the data to userPositionFlow.
 */
package app.weather.entrance

import app.network.RepositoryBuilder
import com.norsarel.libnetwork.model.UserPosition
import com.dalbenor.weather.ui.tab1.Tab1ViewModel

class UserPositionBuilder(private val position: String, private val viewModel: Tab1ViewModel) : (RepositoryBuilder<UserPosition, Any?>) -> Unit {
    override fun invoke(builder: RepositoryBuilder<UserPosition, Any?>) {
        builder.request = UserPositionRequest(position)
        builder.onResponse = UserPositionEmitter(viewModel)
    }
}
