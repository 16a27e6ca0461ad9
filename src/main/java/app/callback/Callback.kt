/*
 * Interface for resuming a continuation and delivering a success value.
 */
package app.callback

import kotlin.coroutines.Continuation

internal interface Callback {
    fun resume(theContinuation: Continuation<Any?>): Any?
    fun deliver(successValue: Any?)
}
