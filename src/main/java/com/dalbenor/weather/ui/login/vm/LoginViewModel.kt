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
    val codeRequestFlow: MutableSharedFlow<String> = newSuspendedState()
    val codeErrorFlow: MutableSharedFlow<String> = newSuspendedState()
    val cidFlow: MutableSharedFlow<String> = newSuspendedState()
    val tokenFlow: MutableSharedFlow<String> = newSuspendedState()
    val threeLoginFlow: MutableSharedFlow<LoginBean> = newSuspendedState()
    val threeLoginFlowAlias = threeLoginFlow
    val threeLoginResultFlow: MutableSharedFlow<LoginBean> = newSuspendedState()
    val threeLoginErrorFlow: MutableSharedFlow<String> = newSuspendedState()
    val locationFlow: MutableSharedFlow<String> = newSuspendedState()
    val locationErrorFlow: MutableSharedFlow<String> = newSuspendedState()
    val visitorFlow: MutableSharedFlow<String> = newSuspendedState()
    val visitorErrorFlow: MutableSharedFlow<String> = newSuspendedState()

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
            App.pushCid = MMKVUtils.getString("KEY_PUSH_CID", "")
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
