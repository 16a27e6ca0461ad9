package com.norsarel.libnetwork.model

/**
 * 登录用户 (LoginBean.appUser). type is the role name, e.g. "农机手"; remark "1" marks a completed
 * profile; groupid is the user's area and stands for the visitor id; integral is the points total.
 */
data class Login(
    var id: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var type: String? = null,
    var icon: String? = null,
    var shiid: String? = null,
    var shiname: String? = null,
    var xianid: String? = null,
    var xianname: String? = null,
    var groupid: String? = null,
    var integral: String? = null,
    var level: Int = 0,
    var levelimg: String? = null,
    var remark: String? = null
)
