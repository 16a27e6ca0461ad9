/*
 * Holds two nullable strings, imgurl and timedesc, with no parcel support.
 */
package com.norsarel.libnetwork.model

data class LiveActionImage(
    val imgurl: String? = null,
    val timedesc: String? = null
)
