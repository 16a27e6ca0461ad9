/*
 * Collects SinglePlayer.infoFlow and passes each event to callback; since a shared flow never
 * completes, run suspends until its coroutine is cancelled.
 */
package app.player

import kotlinx.coroutines.flow.FlowCollector

class SubscribePlayInfoCoroutine(val player: SinglePlayer, val callback: (PlayerEvent) -> Unit) {

    suspend fun run() {
        player.infoFlow.collect(object : FlowCollector<PlayerEvent> {
            override suspend fun emit(value: PlayerEvent) {
                callback(value)
            }
        })
    }
}
