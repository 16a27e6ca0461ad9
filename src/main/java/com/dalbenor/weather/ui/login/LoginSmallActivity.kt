/*
 * Drives a compact login screen offering phone-plus-code login, visitor login and WeChat
 * authorization. initViews registers the activity on EventBus, starts collectors on the view model
 * for login results, errors, code requests and third-party account lookups, then wires the click
 * listeners. The phone and third-party success paths end in onLoginSuccess, and visitor login
 * takes its own branch; both store the user in UserManager, write the visitor flag to MMKV, post
 * EventLogin, route to the main screen and finish. WeChat login saves threeLoginParams first, so
 * an account that the server cannot match is forwarded to phone binding with those values.
 * onDestroy undoes the EventBus registration and cancels any running countdown.
 */
package com.dalbenor.weather.ui.login

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import app.citypicker.ClickDispatcher
import com.norsarel.libnetwork.model.LoginBean
import com.norsarel.libnetwork.vo.LoginVo
import com.alibaba.android.arouter.facade.annotation.Route
import com.mob.MobSDK
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityLoginSmallBinding
import com.dalbenor.weather.ui.login.model.ThreeLoginParams
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import app.login.coroutine.CollectLoginCoroutine
import app.login.coroutine.collectVisitorLogin
import app.login.coroutine.loginErrorObserver
import app.login.coroutine.threeLoginInfo
import app.login.coroutine.ThreeLoginInfoObserver
import app.login.coroutine.toLoginLauncher
import android.content.Context
import java.lang.ref.Reference
import kotlin.jvm.internal.Ref
import app.listener.LoginSmallCountDownTimer
import app.listener.LoginSmallSubmitClickListener
import app.listener.LoginSmallWechatClickListener
import app.listener.NavigationClickListener
import app.listener.RouteClickListener
import app.listener.SmallProvisionCheckListener
import app.location2.LocationHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalbenor.weather.base.UserManager
import app.ui2.DeviceUtils
import com.dalbenor.lib_base.util.LogUtils
import app.ui2.ShareHelper
import app.ui2.ShareListener
import com.dalbenor.lib_base.util.showToast
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.weather.base.bus.event.EventLogin
import com.dalbenor.lib_base.mmkv.MMKVUtils

@Route(path = "/login/home/login_activity_small")
class LoginSmallActivity : BaseViewBindingActivity<ActivityLoginSmallBinding>() {
    /**
     * Created lazily on first access, after the activity exists; ViewModelProvider scopes it to
     * this activity, so it survives configuration changes.
     */
    val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * Returning false tells the base class not to show its head bar.
     */
    override fun showHeadBar(): Boolean {
        return false
    }

    /** This screen as a Context (for dialogs and permission checks). */
    val context: Context
        get() = this

    /**
     * A new timer replaces this one on each successful code request, and the previous one is
     * cancelled first, so only one countdown runs at a time.
     */
    var countDownTimer: LoginSmallCountDownTimer? = null
    /**
     * Set once a code request succeeds and never reset in this class.
     */
    var isCodeSent = false

    override fun initViews() {
        // Registration has to happen before any EventRegister is posted for onRegisterEvent to
        // receive it; onDestroy unregisters.
        EventBus.getDefault().register(this) // 注册事件总线

        // 初始化控件
        binding.etLoginPhone.requestFocus()
        toggleInput()

        // 初始化ViewModel
        viewModel.launchUI {
            // Results of a successful phone login are handed to onLoginSuccess.
            CollectLoginCoroutine(viewModel, { bean -> onLoginSuccess(this@LoginSmallActivity, bean) }).collectLogin()
        }

        viewModel.launchUI {
            // Visitor login stores the user like a normal login but marks it as a visitor in both
            // UserManager and MMKV, and posts EventLogin with data 1 instead of 0, so subscribers
            // can tell the two apart.
            collectVisitorLogin(viewModel, { loginBean ->

                UserManager.login(loginBean)
                UserManager.isLoginVisitor = true
                MMKVUtils.put("KEY_USER_VISITOR", true)
                EventBusUtils.post(EventLogin().apply { data = 1 })

                ARouter.getInstance().build("/act/app/main").navigation()
                finish()
            })
        }

        viewModel.launchUI {
            // Every error path first closes the tip opened by showTips; a null error only closes
            // it.
            loginErrorObserver(viewModel, { error ->
                LogUtils.d("login error:$error")
                dismissTips()
                error?.showToast()
            })
        }
        viewModel.collectCodeError { error ->
            LogUtils.d("login error:$error")
            dismissTips()
            if (error != null) {
                error.showToast()
            }
        }

        // After a code is sent, focus moves to the code field and toggleInput runs 200 ms later
        // through postDelayed on that field.
        viewModel.collectCodeRequest { msg ->
            binding.etVerificationCode.requestFocus()
            binding.etVerificationCode.postDelayed({ toggleInput() }, 200)

            if (msg != null) {
                msg.showToast()
            }
            isCodeSent = true

            // 验证码倒计时
            val seconds = Ref.IntRef()
            // The shared IntRef starts at 60 and goes to the timer, whose total duration is 61 *
            // 1000 = 61000 ms.
            seconds.element = 60
            countDownTimer?.cancel()
            countDownTimer =
                LoginSmallCountDownTimer(this, seconds, 61 * 1000L)
            countDownTimer!!.start()
        }

        // A null result, an empty token or a missing appUser means there is no usable account, so
        // the user goes to phone binding with the threeLoginParams saved in startWechatLogin; any
        // other result counts as a login.
        viewModel.launchUI(ThreeLoginInfoObserver(viewModel, { info ->
            dismissTips()
            if (info == null || info.token.isNullOrEmpty() || info.appUser == null) {
                ARouter.getInstance().build("/register/bind/phone")
                    .withParcelable("threeLoginParams", threeLoginParams).navigation()
            } else {
                onLoginSuccess(this, info)
            }
        }))

        // 初始化事件监听器
        binding.chkProvision.setOnCheckedChangeListener(SmallProvisionCheckListener(this, 0))
        binding.tvPolicyInfo.setOnClickListener(LoginSmallWechatClickListener(this, 0)) // 查看协议说明
        binding.tvVerificationCode.setOnClickListener(LoginSmallSubmitClickListener(this, 0)) // 验证码登录
        binding.tvLoginBtn.setOnClickListener(ClickDispatcher(this, 9)) // 登录按钮
        binding.ivLoginClose.setOnClickListener(LoginSmallWechatClickListener(this, 1)) // 登录关闭
        binding.tvLoginVisitor.setOnClickListener(LoginSmallSubmitClickListener(this, 1)) // 游客登录
        binding.tvLoginRegister.setOnClickListener(NavigationClickListener.SMALL_LOGIN_ACTION) // 跳转注册页面
        binding.ctlLoginWx.setOnClickListener(LoginSmallWechatClickListener(this, 2)) // 微信登录


        // Unlike the lookup above, a null bean here shows the WeChat failure toast and does not
        // route to binding.
        viewModel.observeThreeLogin { loginBean ->
            dismissTips()
            if (loginBean != null) {
                onLoginSuccess(this, loginBean)
            } else {
                "微信登录失败，请重试".showToast()
            }
        }
        viewModel.observeThreeLoginError { errorMessage ->
            dismissTips()
            "微信登录失败，请重试".showToast()
        }
        binding.tvLoginService.setOnClickListener(RouteClickListener.SMALL_LOGIN_WEBVIEW) // 服务协议
        binding.tvLoginPrivacy.setOnClickListener(NavigationClickListener.SMALL_PRIVACY_WEBVIEW) // 隐私政策
    }

    /**
     * The result of this request comes back through the collectors set up in initViews, and the
     * tip opened here is closed there.
     */
    fun loginByPhone() {
        showTips("登录中…")
        // The farmer radio button maps to "农机手"; any other selection, including none, sends "农户".
        val type =
            if (binding.rbType.checkedRadioButtonId == R.id.rb_type_farmer) "农机手" else "农户"
        val location = LocationHelper.location
        val vo = LoginVo(
            binding.etLoginPhone.text.toString(),
            binding.etVerificationCode.text.toString(),
            location.latitude.toString(),
            location.longitude.toString(),
            type
        )
        viewModel.launchUI { toLoginLauncher(vo, viewModel) }
    }

    /**
     * Sends a hashed Android ID together with the current coordinates as decimal strings.
     */
    fun submitDeviceInfo() {
        val userIdentStrMd5 = DeviceUtils.getHashedAndroidId(self)
        val latitude = LocationHelper.location.latitude
        val longitude = LocationHelper.location.longitude
        viewModel.uploadDeviceInfo(
            userIdentStrMd5,
            latitude.toString(),
            longitude.toString()
        )
    }

    /**
     * Stays null until the WeChat success callback fills it; it is then passed on if the account
     * has to be bound.
     */
    var threeLoginParams: ThreeLoginParams? = null

    fun startWechatLogin() {
        showTips("微信登录中…")

        val callback = object : ShareHelper.ShareRunner.ShareCallback {
            override fun onSuccess(objHashMap: HashMap<String, String>) {
                // Any missing key leaves that parameter null, and the userId lookup below falls
                // back to an empty string.
                threeLoginParams = ThreeLoginParams(
                    objHashMap["token"],
                    objHashMap["userIcon"],
                    objHashMap["userName"],
                    objHashMap["userId"]
                )
                viewModel.launchUI { threeLoginInfo(objHashMap["userId"].orEmpty(), viewModel) }
            }

            // Cancel and error only close the progress tip.
            override fun onCancel() = dismissTips()
            override fun onError() = dismissTips()
        }
        // Policy consent is reported to MobSDK before the platform is obtained and used.
        MobSDK.submitPolicyGrantResult(true, null)
        val wechat: Platform = ShareSDK.getPlatform(Wechat.NAME)
        // 判断客户端是否有效，没有安装时返回false
        if (wechat.isClientValid) {
            Log.d("ShareSDK", "可用客户端")
        } else {
            Log.d("ShareSDK", "微信未安装,请先安装微信")
        }
        // Dropping an existing valid authorization forces a fresh one, so the callback receives
        // newly issued values.
        if (wechat.isAuthValid) wechat.removeAccount(true)

        // The listener is attached before authorize so that the result reaches the callback.
        wechat.setPlatformActionListener(ShareListener(callback))
        wechat.SSOSetting(false)
        wechat.showUser(null)
        ShareSDK.setActivity(this)
        wechat.authorize()
    }

    override fun onBackPressed() {
        val activityRef: Reference<AppCompatActivity?>? = App.activityRef
        // When no user is logged in, the activity held in App.activityRef is
        // finished too. The default back handling then closes this one.
        if (activityRef != null && !UserManager.isLogin && activityRef != null) {
            val activity: Activity? = activityRef.get()
            activity?.finish()
        }
        super.onBackPressed()
    }

    companion object {
        const val defaultType = 0

        /**
         * Every success path calls this; it stops the view model with cancel, stores the user as a
         * non-visitor, routes to the main screen, posts EventLogin with data 0 and finishes the
         * activity.
         */
        fun onLoginSuccess(activity: LoginSmallActivity, bean: LoginBean) {
            activity.viewModel.cancel()
            val appUser = bean.appUser
            val name = appUser?.name
            UserManager.login(bean)
            UserManager.isLoginVisitor = false
            MMKVUtils.put("KEY_USER_VISITOR", false)
            LogUtils.d("name:$name")
            ARouter.getInstance().build("/act/app/main").navigation()

            val event = EventLogin()
            event.data = 0
            EventBusUtils.post(event)
            activity.finish()
        }
    }

    /**
     * The timer is cancelled first so it does not keep running for a destroyed activity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A registration event closes this screen.
     */
    @Subscribe
    fun onRegisterEvent(event: EventRegister) {
        finish()
    }
}
