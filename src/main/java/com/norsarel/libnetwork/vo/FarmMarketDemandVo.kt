package com.norsarel.libnetwork.vo

/**
 * 产地管理个人求购的vo
 *
 * @property groupid String?
 * @property phone String?
 * @property demandInfo String?
 * @property typeId String?
 * @property appid String?
 */
data class FarmMarketDemandVo(
    var groupid: String? = "",
    var phone: String? = "",
    var demandInfo: String? = "",
    var typeId: String? = "",
    var appid: String? = ""
) : BaseVo()
