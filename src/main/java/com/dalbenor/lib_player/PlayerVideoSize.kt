package com.dalbenor.lib_player

/**
 * 播放器分辨率信息
 */
data class PlayerVideoSize(
        var width: Int, var height: Int, val sarNum: Int = 0, val sarDen: Int = 0)
