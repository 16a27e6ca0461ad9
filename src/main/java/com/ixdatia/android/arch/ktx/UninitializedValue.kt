/*
 * Marker meaning the lazy value has not been computed yet.
 */
package com.ixdatia.android.arch.ktx

internal object UninitializedValue
