package com.norsarel.libnetwork.vo

/**
 * 机器处理
 */
data class MachineHandlerVo(
        var appId: String? = null,
        var id: String? = null,
        var machineNo: String? = null,
        var typeId: String? = null
) : BaseVo()
