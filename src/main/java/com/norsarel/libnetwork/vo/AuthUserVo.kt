/*
 * Holds the nine fields of a user's authorization details, each a nullable String defaulting to an
 * empty string, so partial construction is possible.
 */
package com.norsarel.libnetwork.vo

data class AuthUserVo (
    var enterCode: String? = "",
    var enterLicense: String? = "",
    var enterName: String? = "",
    var id: String? = "",
    var manageName: String? = "",
    var remark: String? = "",
    var shengid: String? = "",
    var shiid: String? = "",
    var xianid: String? = ""
) : BaseVo() {
    /**
     * Lists all nine properties in declaration order; empty defaults print as nothing after the
     * equals sign.
     */
    override fun toString(): String {
        return "AuthUserVo(enterCode=$enterCode, enterLicense=$enterLicense, enterName=$enterName, id=$id, manageName=$manageName, remark=$remark, shengid=$shengid, shiid=$shiid, xianid=$xianid)"
    }
}
