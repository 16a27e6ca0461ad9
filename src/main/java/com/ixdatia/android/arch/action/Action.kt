package com.ixdatia.android.arch.action

/**
 * An action sent to the stores: its type picks the reducer, its token tells repeats of the same
 * work apart (null or empty: never de-duplicated), its metadata travels with every state, and
 * [async] holds the state of its work.
 */
open class Action<M, R>(val type: Int, val token: String?, val metadata: M?) {
    var async: ActionAsync<M> = Uninitialized()
}
