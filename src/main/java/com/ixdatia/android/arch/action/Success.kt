/*
 * Async state that carries the result data of type R, with optional metadata.
 */
package com.ixdatia.android.arch.action

class Success<M, R>(
    metadata: M? = null, val data: R
) : ActionAsync<M>(metadata)
