package events

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A flow of one-off events: nothing is replayed, so a collector only gets the events emitted after
 * it started collecting.
 */
@Suppress("FunctionName")
fun <T> MutableSingleEventFlow(): MutableSharedFlow<T> = MutableSharedFlow()
