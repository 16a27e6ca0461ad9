package com.norsarel.libnetwork.vo

/**
 * 快捷入口
 */
data class QuickEntranceVo(
        var cateIds: String
) : BaseVo()
