/*
 * Wires the position-change call into a RepositoryBuilder: ChangePosRequest sends the position,
 * and ChangePosEmitter passes the resulting BaseModel to Tab1ViewModel.
 */
package app.weather.entrance

import app.network.RepositoryBuilder
import com.norsarel.libnetwork.model.UserPosition
import com.dalbenor.weather.ui.tab1.Tab1ViewModel

class ChangePosBuilder(private val position: String, private val viewModel: Tab1ViewModel) : (RepositoryBuilder<UserPosition, Any?>) -> Unit {
    override fun invoke(builder: RepositoryBuilder<UserPosition, Any?>) {
        builder.request = ChangePosRequest(position)
        builder.onResponse = ChangePosEmitter(viewModel)
    }
}
