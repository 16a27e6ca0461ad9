/*
 * Bundles a registration with optional expert, farm details and a check integer that defaults to
 * 0.
 */
package com.norsarel.libnetwork.vo

data class AppRegisMixVo(
        var check: Int = 0,
        var registerVo: AppRegisVo?,
        var expertUserVo: ExpertUserVo?,
        var farmInfoVo: FarmInfoVo?
) : BaseVo() {
    /**
     * Nested objects print through their own toString, so output nests their property lists.
     */
    override fun toString(): String {
        return "AppRegisMixVo(check=$check, registerVo=$registerVo, expertUserVo=$expertUserVo, farmInfoVo=$farmInfoVo)"
    }
}
