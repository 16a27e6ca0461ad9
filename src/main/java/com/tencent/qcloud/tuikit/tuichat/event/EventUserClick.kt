/*
 * Carries a clicked chat message and a side flag that defaults to left.
 */
package com.tencent.qcloud.tuikit.tuichat.event

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

data class EventUserClick(
    val isLeft: Boolean = true,
    val messageBean: TUIMessageBean
)
