/*
 * Holds the signed-in session in memory, saves it as JSON in MMKV, and copies the token, uid,
 * group id and user type into the App globals. Call init first to restore the saved session. After
 * that, login and layout keep memory, storage and App in step. updateLogin rewrites only the
 * stored user and can post an EventLogin. checkLogin lets the given action run only when
 * isRealLogin is true and otherwise opens the login screen.
 */
package com.dalbenor.weather.base

import com.norsarel.libnetwork.model.Login
import com.norsarel.libnetwork.model.LoginBean
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.mmkv.MMKVUtils
import com.dalbenor.lib_base.util.JsonUtil2
import com.dalbenor.weather.ARouterKeys
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.weather.base.bus.event.EventLogin

object UserManager {

    var login: LoginBean? = null
    /**
     * Set to true when a session is restored or login runs, and cleared only by layout.
     */
    var isLogin: Boolean = false
    /**
     * A visitor session counts as logged in but fails isRealLogin.
     */
    var isLoginVisitor: Boolean = false
    val user: Login?
        get() = login?.appUser
    val userType: String = "1"

    fun init() {
        val userInfo = MMKVUtils.getString("KEY_USER_INFO", "")
        // layout stores an empty string, so this check also treats a cleared session as having
        // none.
        if (userInfo.isNotEmpty()) {
            login = JsonUtil2.fromJson(userInfo, LoginBean::class.java)
            isLogin = true
        }
        App.currentUserToken = login?.token ?: ""
        App.currentUserUid = login?.appUser?.id ?: ""
        App.currentUserVisitor = login?.appUser?.groupid ?: ""
        // The user type maps to "2" when it equals the literal compared here and to "1" otherwise,
        // and a missing login also gives "1".
        App.currentUserType = if (login?.appUser?.type == "农机手") "2" else "1"
        isLoginVisitor = MMKVUtils.getBoolean("KEY_USER_VISITOR", false)
    }

    fun login(loginBean: LoginBean) {
        val userInfo = JsonUtil2.toJson(loginBean)
        if (null != userInfo) {
            MMKVUtils.put("KEY_USER_INFO", userInfo)
        }

        MMKVUtils.put("KEY_USER_XIANID", loginBean.appUser?.xianid ?: "")

        login = loginBean
        isLogin = true
        App.currentUserToken = login?.token ?: ""
        App.currentUserUid = login?.appUser?.id ?: ""
        App.currentUserVisitor = login?.appUser?.groupid ?: ""
        App.currentUserType = if (login?.appUser?.type == "农机手") "2" else "1"

    }

    fun updateLogin(user: Login?, isSendEvent: Boolean = false, loginType: Int = 0) {
        // If no session is held, login is null and this assignment is skipped.
        login?.appUser = user
        val userInfo = JsonUtil2.toJson(login)
        if (null != userInfo) {
            MMKVUtils.put("KEY_USER_INFO", userInfo)
        }
        // The App globals are not refreshed here, so only storage and, if asked, bus listeners
        // learn of the change.
        if (isSendEvent) {
            EventBusUtils.post(EventLogin().apply {
                data = loginType
            })
        }
    }
    fun isRemark(): Boolean {
        return user?.remark == "1"
    }
    fun isRealLogin(): Boolean {
        // For example, isLogin true with isLoginVisitor true gives false.
        return isLogin && !isLoginVisitor
    }

    fun checkLogin(onLogin: () -> Unit) {
        if (isRealLogin()) {
            onLogin.invoke()
        } else {
            ARouterKeys.toLoginActivity()
        }
    }

    fun layout() {
        // Clears storage along with the memory state, so a later init restores nothing.
        MMKVUtils.put("KEY_USER_INFO", "")
        MMKVUtils.put("KEY_USER_VISITOR", false)
        login = null
        isLogin = false
        isLoginVisitor = false
        App.currentUserToken = ""
        App.currentUserUid = ""
        App.currentUserVisitor = ""
        App.currentUserType = "1"
    }

}
