package com.norsarel.libnetwork.model

/**
 * Every field defaults to an empty string, so an unset value is "" rather than null.
 */
data class SubmitDisasterReq(
    var appId: String = "", // 上传人 ID
    var phone: String = "", // 上传人手机号
    var zhTime: String = "", // 上传时间
    var zhPos: String = "", // 上传地点
    var zhLon: String = "", // 经度
    var zhLat: String = "", // 纬度
    var zhId: String = "", // 农户id
    var zhFujian: String = "", // 图片id
    var zhContent: String = "" // 内容
)
