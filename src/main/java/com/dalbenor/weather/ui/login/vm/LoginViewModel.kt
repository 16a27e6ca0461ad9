package com.dalbenor.weather.ui.login.vm

import app.api.UserApi
import com.norsarel.libnetwork.model.LoginBean
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseViewModel
import app.network.ApiClient
import sa.b0_2
import speech.newSuspendedState
import com.norsarel.libnetwork.repository.toApiActionExecute
import va.t_2

/** 登录 ViewModel：管理验证码、三方登录与访客登录流程 */
class LoginViewModel : BaseViewModel() {

    val codeFlow: t_2<String> = newSuspendedState()
    val codeSendFlow: t_2<String> = newSuspendedState()
    val phoneFlow: t_2<String> = newSuspendedState()
    val loginFlow: t_2<LoginBean> = newSuspendedState()
    /**
     * Same object as loginFlow, so emissions through either name reach the same collectors.
     */
    val loginFlowAlias = loginFlow
    val codeRequestFlow: t_2<String> = newSuspendedState()
    val codeErrorFlow: t_2<String> = newSuspendedState()
    val cidFlow: t_2<String> = newSuspendedState()
    val tokenFlow: t_2<String> = newSuspendedState()
    val threeLoginFlow: t_2<LoginBean> = newSuspendedState()
    val threeLoginFlowAlias = threeLoginFlow
    val threeLoginResultFlow: t_2<LoginBean> = newSuspendedState()
    val threeLoginErrorFlow: t_2<String> = newSuspendedState()
    val locationFlow: t_2<String> = newSuspendedState()
    val locationErrorFlow: t_2<String> = newSuspendedState()
    val visitorFlow: t_2<String> = newSuspendedState()
    val visitorErrorFlow: t_2<String> = newSuspendedState()

    fun getVerificationCode(phone: String, phoneType: String?) {
        launchUI {
            toApiActionExecute {
                request = { ApiClient.instance.create(UserApi::class.java).getPhoneCode(phone, phoneType) }
                // Success and failure arrive on separate flows, so observe both to learn the
                // outcome.
                onSuccess = { codeRequestFlow.emit(it) }
                onError = { codeErrorFlow.emit(it) }
            }
        }
    }

    /**
     * Each call launches its own collection of codeRequestFlow, so register once per observer.
     */
    fun collectCodeRequest(block: (String) -> Unit) {
        launchUI {
            codeRequestFlow.collect {
                block(it)
            }
        }
    }

    fun collectCodeError(block: (String) -> Unit) {
        launchUI {
            codeErrorFlow.collect {
                block(it)
            }
        }
    }

    fun observeThreeLogin(block: (LoginBean) -> Unit) {
        launchUI {
            threeLoginResultFlow.collect {
                block(it)
            }
        }
    }

    fun observeThreeLoginError(block: (String) -> Unit) {
        launchUI {
            threeLoginErrorFlow.collect {
                block(it)
            }
        }
    }

    fun toLoginVisitor(cid: String?, lat: String, lon: String) {
        launchUI {
            toApiActionExecute {
                request = { ApiClient.instance.create(UserApi::class.java).loginVisitor(cid, lat, lon) }
                // Visitor login results go to loginFlow, not visitorFlow, and a failure emits on
                // no flow.
                onSuccess = { loginFlow.emit(it) }
                onError = { }
            }
        }
    }

    fun updateCid() {
        // 内存中的推送 cid 为空时，按 KEY_PUSH_CID 重新读取
        if (App.pushCid.isEmpty()) {
            App.pushCid = b0_2.H("KEY_PUSH_CID", "")
        }
        // Captured once so the request sends the value checked below, even if App.pushCid changes
        // before the coroutine runs.
        val currentCid = App.pushCid
        // With neither an in-memory nor a stored cid, no request is made, so an empty cid is never
        // sent.
        if (currentCid.isEmpty()) return
        launchUI {
            toApiActionExecute {
                request = { ApiClient.instance.create(UserApi::class.java).updateCid(currentCid) }
            }
        }
    }
}
