/*
 * A suspend callback that posts each LoadState it receives to the view model's expertEvent.
 */
package com.dalbenor.weather

import app.network.LoadState

class FollowExpertEmitter(private val viewModel: MainViewModel) : suspend (LoadState) -> Unit {
    override suspend fun invoke(item: LoadState) {
        viewModel.expertEvent.postValue(item)
    }
}
