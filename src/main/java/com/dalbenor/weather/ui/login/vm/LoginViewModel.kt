package com.dalbenor.weather.ui.login.vm

import app.api.UserApi
import com.norsarel.libnetwork.model.LoginBean
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseViewModel
import app.network.ApiClient
import com.dalbenor.lib_base.mmkv.MMKVUtils
import speech.SpeechHelper.newSuspendedState
import com.norsarel.libnetwork.repository.toApiActionExecute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.cancelChildren
import androidx.lifecycle.viewModelScope
import app.login.coroutine.ThreeLoginCoroutine
import app.login.coroutine.forgetPwd
import com.norsarel.libnetwork.vo.ForgetPwdVo
import com.norsarel.libnetwork.vo.ThreeLoginVo
import com.dalbenor.weather.ui.login.model.ThreeLoginParams
import com.norsarel.libnetwork.model.UserRole

/** 登录 ViewModel：管理验证码、三方登录与访客登录流程 */
class LoginViewModel : BaseViewModel() {

    val codeFlow: MutableSharedFlow<String> = newSuspendedState()
    val codeSendFlow: MutableSharedFlow<String> = newSuspendedState()
    val phoneFlow: MutableSharedFlow<String> = newSuspendedState()
    val loginFlow: MutableSharedFlow<LoginBean> = newSuspendedState()
    /**
     * Same object as loginFlow, so emissions through either name reach the same collectors.
     */
    val loginFlowAlias = loginFlow
    val codeRequestFlow: MutableSharedFlow<String?> = newSuspendedState()
    val codeErrorFlow: MutableSharedFlow<String?> = newSuspendedState()
    val cidFlow: MutableSharedFlow<String> = newSuspendedState()
    val tokenFlow: MutableSharedFlow<String?> = newSuspendedState()
    val threeLoginFlow: MutableSharedFlow<LoginBean> = newSuspendedState()
    val threeLoginFlowAlias = threeLoginFlow
    /** Third-party (WeChat) log-in / bind result; null when the reply carried no data. */
    val threeLoginResultFlow: MutableSharedFlow<LoginBean?> = newSuspendedState()
    val threeLoginErrorFlow: MutableSharedFlow<String?> = newSuspendedState()
    val locationFlow: MutableSharedFlow<String> = newSuspendedState()
    val locationErrorFlow: MutableSharedFlow<String> = newSuspendedState()
    val visitorFlow: MutableSharedFlow<String> = newSuspendedState()
    val visitorErrorFlow: MutableSharedFlow<String> = newSuspendedState()
    /** Phone-code log-in failures (toLoginLauncher), collected by loginErrorObserver. */
    val loginErrorFlow: MutableSharedFlow<String?> = newSuspendedState()
    /** Visitor log-in results, collected by collectVisitorLogin. */
    val visitorLogin: MutableSharedFlow<LoginBean> = newSuspendedState()
    /** Account looked up by openid (threeLoginInfo); null when there is none. */
    val threeLoginInfoFlow: MutableSharedFlow<LoginBean?> = newSuspendedState()
    val threeLoginInfoErrorFlow: MutableSharedFlow<String?> = newSuspendedState()
    val registerFlow: MutableSharedFlow<LoginBean?> = newSuspendedState()
    val registerErrorFlow: MutableSharedFlow<String?> = newSuspendedState()
    /** Reply message of the forget-password request. */
    val forgetPwdMsg: MutableSharedFlow<String?> = newSuspendedState()
    val switchRoleLoginFlow: MutableSharedFlow<LoginBean> = newSuspendedState()
    val switchRoleErrorFlow: MutableSharedFlow<String?> = newSuspendedState()
    /** Which roles the logged-in phone holds (userIdentityLoader). */
    val userRoleFlow: MutableSharedFlow<UserRole> = newSuspendedState()
    /** Role names offered at registration (userRoleLoader). */
    val userRoleNames: MutableSharedFlow<MutableList<String>> = newSuspendedState()

    /** Binds phone to the third-party account of params and logs in (threeLogin). */
    fun bind(code: String, phone: String, name: String, regionId: String, params: ThreeLoginParams, type: String = "农户") {
        val location = app.location2.LocationHelper.location
        val vo = ThreeLoginVo(
            params.accessToken, params.avatar, location.latitude.toString(), location.longitude.toString(),
            name, params.openId, regionId, phone, code, type,
        )
        launchUI(ThreeLoginCoroutine(vo, this))
    }

    /** Cancels every coroutine this view model has started. */
    fun cancel() {
        viewModelScope.coroutineContext.cancelChildren()
    }

    /** Sends the device id and position: a visitor log-in keyed by the device. */
    fun uploadDeviceInfo(imei: String, lat: String, lon: String) {
        launchUI {
            toApiActionExecute<LoginBean> {
                request = { ApiClient.instance.create(UserApi::class.java).loginVisitor(imei, lat, lon) }
                onResponse = { it.data?.let { bean -> visitorLogin.emit(bean) } }
            }
        }
    }

    /** Resets the password of phone with the SMS code. */
    fun forgetPassword(phone: String, code: String, newPwd: String) {
        launchUI { forgetPwd(ForgetPwdVo(newPwd, code, phone, newPwd), this@LoginViewModel) }
    }

    fun getVerificationCode(phone: String, phoneType: String) {
        launchUI {
            toApiActionExecute<String> {
                request = { ApiClient.instance.create(UserApi::class.java).getPhoneCode(phone, phoneType) }
                // Success and failure arrive on separate flows, so observe both to learn the
                // outcome. Success carries the server message.
                onResponse = { if (it.exception == null) codeRequestFlow.emit(it.msg) }
                onError = { codeErrorFlow.emit(it.message) }
            }
        }
    }

    /**
     * Each call launches its own collection of codeRequestFlow, so register once per observer.
     */
    fun collectCodeRequest(block: (String?) -> Unit) {
        launchUI {
            codeRequestFlow.collect {
                block(it)
            }
        }
    }

    fun collectCodeError(block: (String?) -> Unit) {
        launchUI {
            codeErrorFlow.collect {
                block(it)
            }
        }
    }

    fun observeThreeLogin(block: (LoginBean?) -> Unit) {
        launchUI {
            threeLoginResultFlow.collect {
                block(it)
            }
        }
    }

    fun observeThreeLoginError(block: (String?) -> Unit) {
        launchUI {
            threeLoginErrorFlow.collect {
                block(it)
            }
        }
    }

    fun toLoginVisitor(cid: String?, lat: String, lon: String) {
        launchUI {
            toApiActionExecute<LoginBean> {
                request = { ApiClient.instance.create(UserApi::class.java).loginVisitor(cid, lat, lon) }
                // Visitor login results go to loginFlow, not visitorFlow, and a failure emits on
                // no flow.
                onResponse = { it.data?.let { bean -> loginFlow.emit(bean) } }
            }
        }
    }

    fun updateCid() {
        // 内存中的推送 cid 为空时，按 KEY_PUSH_CID 重新读取
        if (App.pushCid.isEmpty()) {
            App.pushCid = MMKVUtils.getString("KEY_PUSH_CID", "")
        }
        // Captured once so the request sends the value checked below, even if App.pushCid changes
        // before the coroutine runs.
        val currentCid = App.pushCid
        // With neither an in-memory nor a stored cid, no request is made, so an empty cid is never
        // sent.
        if (currentCid.isEmpty()) return
        launchUI {
            toApiActionExecute<String> {
                request = { ApiClient.instance.create(UserApi::class.java).updateCid(currentCid) }
            }
        }
    }
}
