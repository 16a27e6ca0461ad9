/*
 * Carries five non-null strings: phone, code, lat, lon and type.
 */
package com.norsarel.libnetwork.vo

data class LoginVo(
        var phone: String,
        var code: String,
        var lat: String,
        var lon: String,
        var type: String
) : BaseVo()
