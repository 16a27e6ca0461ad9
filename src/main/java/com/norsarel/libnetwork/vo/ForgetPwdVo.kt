package com.norsarel.libnetwork.vo

/**
 * 忘记密码
 */
data class ForgetPwdVo(
        var checkPwd: String,
        var code: String,
        var phone: String,
        var newPwd: String
) : BaseVo()
