package com.norsarel.libnetwork.vo

/**
 * 追加提问
 */
data class ReplyVo(
        val ansId: String,
        val appId: String,
        val content: String,
        val status: String
) : BaseVo()
