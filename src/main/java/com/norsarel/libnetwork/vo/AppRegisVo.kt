/*
 * Holds registration fields as non-null Strings with no defaults, so every value must be supplied
 * when constructing.
 */
package com.norsarel.libnetwork.vo

data class AppRegisVo(
    var code: String,
    var name: String,
    var phone: String,
    var lat: String,
    var lon: String,
    var xianId: String,
    var type: String
): BaseVo() {
    /**
     * Lists all seven properties in declaration order.
     */
    override fun toString(): String {
        return "AppRegisVo(code=$code, name=$name, phone=$phone, lat=$lat, lon=$lon, xianId=$xianId, type=$type)"
    }
}
