/*
 * Async state with neither metadata nor data, built with ActionAsync's no-argument constructor.
 */
package com.ixdatia.android.arch.action

class Uninitialized<M> : ActionAsync<M>()
