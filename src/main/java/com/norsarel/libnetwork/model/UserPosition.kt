/*
 * Groups three position records with a choice string and two integers; only choose and noauth can
 * be reassigned.
 */
package com.norsarel.libnetwork.model

data class UserPosition(
    val dwPos: PositionInfo,
    val zcPos: PositionInfo,
    val xzPos: PositionInfo,
    var choose: String,
    val change: Int,
    var noauth: Int
)
