/*
 * Plain, non-Parcelable record of one market price entry, its limit and rise flag.
 */
package com.norsarel.libnetwork.model

data class FarmMarketModel(
    val type: String,
    val price:String,
    var priceLimit: String,
    var isUp: Boolean
)
