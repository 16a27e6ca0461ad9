package com.norsarel.libnetwork.vo

/**
 * 产地管理供应信息的vo
 *
 * @property danwei String?
 * @property groupid String?
 * @property imgpath String?
 * @property phone String?
 * @property price String?
 * @property supplyInfo String?
 * @property title String?
 * @property typeId String?
 * @property appid String?
 */
data class FarmMarketSupplyVo(
    var danwei: String? = "",
    var groupid: String? = "",
    var imgpath: String? = "",
    var phone: String? = "",
    var price: String? = "",
    var supplyInfo: String? = "",
    var title: String? = "",
    var typeId: String? = "",
    var appid: String? = ""
) : BaseVo()
