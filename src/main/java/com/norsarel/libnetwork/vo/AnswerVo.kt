/*
 * Holds one answer's fields; because it extends BaseVo, it can be sent as JSON through
 * toRequestBody.
 */
package com.norsarel.libnetwork.vo

data class AnswerVo (
        var appId: String?,
        var content: String?,
        var imgUrl: String?,
        var quesId: String?,
        var videoUrl: String?
) : BaseVo()
{
    /**
     * Prints all five constructor properties, so nulls appear as the text "null".
     */
    override fun toString(): String {
        return "AnswerVo(appId=$appId, content=$content, imgUrl=$imgUrl, quesId=$quesId, videoUrl=$videoUrl)"
    }
}
