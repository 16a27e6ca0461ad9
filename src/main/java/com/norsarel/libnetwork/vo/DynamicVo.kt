/*
 * Holds one record's fields as a data class: the string fields are nullable and default to null,
 * while dynLove, dynHit, dynComment, width and height are Ints that default to zero.
 */
package com.norsarel.libnetwork.vo

/**
 * Every parameter has a default, so DynamicVo() builds with no arguments; equals, hashCode and
 * copy use only these constructor properties, not anything inherited from BaseVo.
 */
data class DynamicVo(
    var createBy: String? = null,
    var createTime: String? = null,
    var updateBy: String? = null,
    var updateTime: String? = null,
    var remark: String? = null,
    var id: String? = null,
    var appId: String? = null,
    var dynContent: String? = null,
    var dynImg: String? = null,
    var dynVideo: String? = null,

    var dynLove: Int = 0,
    var dynHit: Int = 0,
    var dynComment: Int = 0,
    var dynP1: String? = null,
    var dynP2: String? = null,
    var dynP3: String? = null,
    var agriculType: String? = null,
    var disasterType: String? = null,
    var dynLat: String? = null,
    var dynLon: String? = null,

    var width:Int=0,
    var height: Int=0,
) : BaseVo() {

}
