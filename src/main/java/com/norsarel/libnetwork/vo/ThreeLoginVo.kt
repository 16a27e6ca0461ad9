/*
 * Holds ten nullable login fields, each defaulting to an empty string; the first six are mutable,
 * the last four read-only.
 */
package com.norsarel.libnetwork.vo

data class ThreeLoginVo(
    var accesstoken: String? = "",
    var headimgurl: String? = "",
    var lat: String? = "",
    var lon: String? = "",
    var nickname: String? = "",
    var openid: String? = "",
    val xianid: String? = "",
    val phone: String? = "",
    val code: String? = "",
    val type: String? = ""
) : BaseVo()
