/*
 * Pairs a player state or info code with an optional untyped payload. Because the constructor is
 * private, instances come only from ofState.
 */
package com.dalbenor.lib_player

class PlayerStateData private constructor(val state: Int, val data: Any? = null) {

    companion object {

        const val PLAYER_STATE_IDLE = -1;//初始化/播放完成

        /** 准备阶段 **/
        const val PLAYER_STATE_PREPARING = 0
        const val PLAYER_STATE_PREPARED = 1

        /** 流播放阶段: 渲染 -> 缓冲 **/
        const val PLAYER_STATE_RENDERING = 2
        const val PLAYER_STATE_BUFFERING = 3

        /** 中断事件 **/
        const val PLAYER_STATE_ERROR = 4

        /** 其它 **/
        const val PLAYER_STATE_START = 6
        const val PLAYER_STATE_PAUSE = 7
        const val PLAYER_VIDEO_COMPLETION = 8

        /** 相关信息回调 **/
        const val PLAYER_INFO_VIDEO_SIZE_CHANGED = 0          // (wid hei) PlayerVideoSize
        /**
         * The info codes reuse the state values 0 to 4; for example, 0 is both PREPARING and
         * VIDEO_SIZE_CHANGED, so a receiver must know which group a value belongs to.
         */
        const val PLAYER_INFO_BUFFERING_UPDATE = 1            // 缓冲进度 percent
        const val PLAYER_INFO_VIDEO_ROTATION_CHANGED = 2      // 视频旋转信息 degree
        const val PLAYER_INFO_RELOADED = 3                    // 重新加载
        const val PLAYER_INFO_SEEK_COMPLETE = 4               // seek完成

        /**
         * data is Any?, so a receiver must cast it to the type its code implies.
         */
        fun ofState(state: Int, data: Any? = null): PlayerStateData = PlayerStateData(state, data)
    }
}
