/*
 * Holds four non-null code strings and four name strings sharing their prefixes.
 */
package com.norsarel.libnetwork.model

data class VillageInfo(
    val scode: String,
    val ccode: String,
    val xcode: String,
    val vcode: String,
    val sname: String,
    val cname: String,
    val xname: String,
    val vname: String,
)
