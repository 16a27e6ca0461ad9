/*
 * Holds the string fields of a comment reply; each is nullable and defaults to an empty string.
 */
package com.norsarel.libnetwork.vo

data class CommentReplyVo(
    var appId: String? = "",
    var commContent: String? = "",
    var commMediaid: String? = "",
    var commMediatype: String? = "",
    var commReplyid: String? = "",
    var parentId: String? = ""
) : BaseVo()
