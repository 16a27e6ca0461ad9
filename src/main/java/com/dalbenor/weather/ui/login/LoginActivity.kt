/*
 * Signs a user in with a phone number and SMS code, as a visitor, or through a third-party result,
 * then opens the main screen. initViews wires LoginViewModel collectors for login success, visitor
 * login, errors, code requests and third-party results, and also sets the click listeners. The
 * login button checks consent, phone and code, then calls onFinish. It does so at once when
 * LocationHelper already holds a non-zero latitude, otherwise after LocationHelper.start calls
 * back. onFinish builds a LoginVo from the phone, code and coordinates and launches the request.
 * The activity registers on EventBus in initViews and unregisters in onDestroy.
 */
package com.dalbenor.weather.ui.login

import androidx.lifecycle.ViewModelProvider
import com.norsarel.libnetwork.model.LoginBean
import com.norsarel.libnetwork.vo.LoginVo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.databinding.ActivityLoginBinding
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import app.ui2.DeviceUtils
import com.dalbenor.lib_base.util.LogUtils
import kotlin.jvm.internal.Ref
import app.location2.LocationHelper
import app.login.coroutine.CollectLoginCoroutine
import app.login.coroutine.collectVisitorLogin
import app.login.coroutine.loginErrorObserver
import app.login.coroutine.ThreeLoginInfoObserver
import app.login.coroutine.toLoginLauncher
import app.listener.LoginCountDownTimer
import app.listener.NavigationClickListener
import app.listener.RouteClickListener
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.dalbenor.lib_base.mmkv.MMKVUtils
import com.dalbenor.weather.base.UserManager
import com.dalbenor.lib_base.util.showToast
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.weather.base.bus.event.EventLogin

@Route(path = "/login/home/login_activity")
class LoginActivity : BaseViewBindingActivity<ActivityLoginBinding>(), LocationHelper.Callback {
    
    /**
     * Created on first use; ViewModelProvider returns the LoginViewModel scoped to this activity,
     * so every collector below shares one instance.
     */
    val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    /** This screen as a Context (for dialogs and device info). */
    val activityContext: Context
        get() = this
    
    /**
     * Set true after a successful code request. While it is true, taps on the send-code button
     * return before any request is made.
     */
    var codeSent = false
    
    var timer: LoginCountDownTimer? = null
    
    
    override fun initViews() {
        setTopBackground(ColorDrawable(Color.TRANSPARENT))
        // The top bar is transparent and shouldFitTopBar is false, so this padding, equal to the
        // status-bar height, is what keeps the content below the status bar.
        binding.root.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        
        // Needed for onRegisterEvent to receive events; it is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this)
        
        //自动弹出键盘
        binding.etLoginPhone.requestFocus()
        toggleInput()
        
        //登录成功回调
        viewModel.launchUI {
            CollectLoginCoroutine(
                viewModel,
                { loginBean: LoginBean ->
                    onLoginSuccess(loginBean)
                }
            ).collectLogin()
        }
        
        //游客登录
        viewModel.launchUI {
            collectVisitorLogin(
                viewModel,
                { loginBean: LoginBean ->
                    UserManager.login(loginBean)
                    // The visitor state is set both in memory and in MMKV. It is the opposite of
                    // onLoginSuccess, which stores false in both places.
                    UserManager.isLoginVisitor = true
                    MMKVUtils.put("KEY_USER_VISITOR", true)

                    // A data value of 1 marks a visitor login on the bus, while onLoginSuccess
                    // posts 0 for a full login.
                    EventBusUtils.post(EventLogin().apply { data = 1 })
                    //进入主页
                    ARouter.getInstance().build("/act/app/main").navigation()
                    //关闭当前页面
                    finish()
                })
        }

        //登录失败回调
        viewModel.launchUI {
            loginErrorObserver(
                viewModel,
                { s: String? ->
                    LogUtils.i("login error:$s")
                    dismissTips()
                    s?.showToast()
                })
        }

        //登录信息发送失败
        viewModel.collectCodeError { s: String? ->
            LogUtils.i("login error:$s")
            // A failed code request also dismisses the progress tip, because showTips may be on
            // screen.
            dismissTips()
            if (s != null) {
                s.showToast()
            }
        }

        //验证码发送成功回调
        viewModel.collectCodeRequest { s: String? ->
            binding.etVerificationCode.requestFocus()
            // 延迟执行键盘操作
            binding.etVerificationCode.postDelayed({ toggleInput() }, 200L)
            if (s != null) {
                s.showToast()
            }
            codeSent = true
            // 倒计时秒数
            val count = Ref.IntRef()
            count.element = 60
            // Any running countdown is cancelled before it is replaced, so only one timer keeps
            // the shared activity reference.
            timer?.cancel()
            timer = LoginCountDownTimer(this, count, 61 * 1000L).apply { start() }
        }
        
        //第三方登录回调
        viewModel.launchUI(
            ThreeLoginInfoObserver(
                viewModel,
                { data: LoginBean? ->
                    dismissTips()

                    // Both a non-empty token and an appUser are needed to count as logged in. For
                    // example, a result with token "" and a user set still goes to the bind-phone
                    // page, with null parameters.
                    if (data?.token.isNullOrEmpty() || data?.appUser == null) {
                        //跳转到绑定手机页面
                        ARouter.getInstance()
                            .build("/register/bind/phone")
                            .withParcelable("threeLoginParams", null)
                            .navigation()
                        
                    } else {
                        onLoginSuccess(data)
                    }
                }
            ))
        
        //隐私政策复选框
        binding.chkProvision.setOnCheckedChangeListener { _, isChecked ->
            binding.tvLoginBtn.isSelected = isChecked
        }
        //隐私声明文本
        binding.tvPolicyInfo.setOnClickListener { binding.chkProvision.toggle() }
        //发送验证码
        binding.tvVerificationCode.setOnClickListener {
            if (codeSent) {
                return@setOnClickListener
            }
            val phone = binding.etLoginPhone.text.toString()
            if (phone.isEmpty()) {
                "请输入手机号码".showToast()
                return@setOnClickListener
            }
            viewModel.getVerificationCode(phone, "login")
        }
        //登录按钮
        binding.tvLoginBtn.setOnClickListener {
            //没有同意隐私政策时提示
            if (!binding.chkProvision.isChecked) {
                "请先阅读并同意隐私政策".showToast()
                return@setOnClickListener
            }
            
            if (binding.etLoginPhone.text.isNullOrEmpty()) {
                "请输入手机号码".showToast()
                return@setOnClickListener
            }
            if (binding.etVerificationCode.text.isNullOrEmpty()) {
                "请输入验证码".showToast()
                return@setOnClickListener
            }
            showTips("登录中…")
            //获取当前坐标: with a fix already at hand log in at once, else after the first fix
            if (LocationHelper.location.latitude != 0.0) onFinish() else LocationHelper.start { onFinish() }
        }
        
        binding.ivLoginClose.setOnClickListener { onBackPressed() }
        binding.tvLoginVisitor.setOnClickListener {
            // This path opens the main screen without any login request.
            ARouter.getInstance().build("/act/app/main").navigation()
            // Unlike the visitor-login observer, this path posts state 1 without updating
            // UserManager or the stored visitor flag.
            EventBusUtils.post(EventLogin().apply { data = 1 })
            finish()
        }
        binding.tvLoginForget.setOnClickListener {
            //跳转到忘记密码页面
            ARouter.getInstance().build("/login/forget/password_activity").navigation()
        }
        binding.tvLoginRegister.setOnClickListener {
            //跳转到注册页面
            ARouter.getInstance().build("/register/home/register_activity").navigation()
        }
        
        viewModel.observeThreeLogin { data: LoginBean? ->
            dismissTips()
            if (data != null) {
                onLoginSuccess(data)
            } else {
                "微信登录失败，请重试".showToast()
            }
        }
        
        viewModel.observeThreeLoginError { e: String? ->
            dismissTips()
            "微信登录失败，请重试".showToast()
        }

        //服务咨询页面 (web page)
        binding.tvLoginService.setOnClickListener(RouteClickListener.SERVICE_CONSULT)

        //隐私政策 (web page)
        binding.tvLoginPrivacy.setOnClickListener(NavigationClickListener.PRIVACY_POLICY)

        
    }
    
    /**
     * 上报应用服务器设备信息
     */
    fun sendDeviceInfo() {
        // The hashed Android ID is sent as the device identifier, with the last known coordinates
        // turned into strings.
        val imei = DeviceUtils.getHashedAndroidId(activityContext)
        val location = LocationHelper.location
        viewModel.uploadDeviceInfo(
            imei,
            location.latitude.toString(),
            location.longitude.toString()
        )
    }
    
    /*
    登录成功后执行的逻辑
     */
    private fun onLoginSuccess(data: LoginBean) {
        //取消耗时请求
        viewModel.cancel()
        // Read before UserManager.login only so it can be logged below; a null appUser gives a
        // null name.
        val userName = data.appUser?.name

        //存入当前用户
        UserManager.login(data)

        UserManager.isLoginVisitor = false
        MMKVUtils.put("KEY_USER_VISITOR", false)

        LogUtils.i("name:$userName")
        ARouter.getInstance().build("/act/app/main").navigation()

        // A data value of 0 tells subscribers this was a full account login, not a visitor one.
        EventBusUtils.post(EventLogin().apply { this.data = 0 })

        //登录成功后关闭当前页面
        finish()
    }
    
    override fun showHeadBar() = false
    
    
    /** Logs in with the phone, code and current position once the position is known. */
    override fun onFinish() {
        val location = LocationHelper.location

        // The fields are the phone, the code, the latitude, the longitude and a fixed string that
        // is the same for every login. The coordinates are whatever LocationHelper holds when this
        // runs.
        val vo = LoginVo(
            binding.etLoginPhone.text.toString(),
            binding.etVerificationCode.text.toString(),
            location.latitude.toString(),
            location.longitude.toString(),
            "农户"
        )
        showTips("登录中…")
        
        // The request runs in a coroutine started by launchUI. No result is read here; success and
        // failure go to the collectors set up in initViews.
        viewModel.launchUI { toLoginLauncher(vo, viewModel) }
    }
    
    override fun onBackPressed() {
        // When no user is logged in, going back also finishes the activity held in
        // App.activityRef, if the weak reference still points to one.
        App.activityRef?.let {
            if (!UserManager.isLogin) {
                it.get()?.finish()
            }
        }
        
        super.onBackPressed()
    }
    
    override fun onDestroy() {
        // The timer is cancelled first; the EventBus registration from initViews is removed last.
        timer?.cancel()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    
    /**
     * Any EventRegister posted on the default bus closes this screen.
     */
    @Subscribe
    fun onRegisterEvent(event: EventRegister) {
        //注册成功关闭当前页
        finish()
    }
    
    /**
     * Returning false leaves the status-bar spacing to the padding set in initViews.
     */
    override fun shouldFitTopBar()=false
}
