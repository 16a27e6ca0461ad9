/*
 * Holds a question's fields; every property has a default, so AskVo() builds an empty instance
 * with blank strings and zero width and height.
 */
package com.norsarel.libnetwork.vo

data class AskVo(
        var appId:String? = "",
        var cropId:String? = "",
        var desc:String? = "",
        var imgUrl:String? = "",
        var quesVideo:String? = "",
        var width:Int = 0,
        var height:Int = 0
): BaseVo() {
    /**
     * Lists all seven properties, including the integer dimensions.
     */
    override fun toString(): String {
        return "AskVo(appId=$appId, cropId=$cropId, desc=$desc, imgUrl=$imgUrl, quesVideo=$quesVideo, width=$width, height=$height)"
    }
}
