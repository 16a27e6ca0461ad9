/*
 * Carries nullable appId, content and imgUrl strings, each defaulting to null.
 */
package com.norsarel.libnetwork.vo

data class FeedBackDto(
        var appId: String? = null,
        var content: String? = null,
        var imgUrl: String? = null) : BaseVo()
