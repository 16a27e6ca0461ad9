package com.ixdatia.android.arch.action

/**
 * The state of an action's work; every state carries the action's metadata.
 */
abstract class ActionAsync<M>(val metadata: M? = null)

/**
 * The work has started and not finished.
 */
class Loading<M>(metadata: M? = null) : ActionAsync<M>(metadata)

/**
 * The work failed with error.
 */
class Fail<M>(metadata: M? = null, val error: Throwable) : ActionAsync<M>(metadata)
