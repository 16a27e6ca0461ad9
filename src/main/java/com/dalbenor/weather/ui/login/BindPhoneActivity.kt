/*
 * Finishes a third-party log-in by binding a phone number, a nickname and a register address to
 * the account in loginParams. The user asks for an SMS code, which starts a countdown, then
 * submits the form. Every field is checked before viewModel.bind runs. A successful bind logs the
 * user in as a non-visitor, opens the main screen, posts log-in events and closes. countDownTimer
 * and hideHintRunnable are shared between the handlers and released in onDestroy.
 */
package com.dalbenor.weather.ui.login

import com.alibaba.android.arouter.launcher.ARouter
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModelProvider
import com.norsarel.libnetwork.model.QuestionCity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.RegexUtils
import androidx.activity.result.ActivityResultLauncher
import android.content.Context
import app.listener.BindPhoneResultCallback
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.base.RegisterCitySelectContract
import com.dalbenor.weather.databinding.ActivityBindPhoneBinding
import com.dalbenor.weather.ui.login.model.ThreeLoginParams
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import kotlin.jvm.internal.Ref
import app.listener.BindPhoneCountdownTimer
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.base.UserManager
import com.dalbenor.lib_base.util.showToast
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.weather.base.bus.event.EventLogin
import com.dalbenor.lib_base.mmkv.MMKVUtils
@Route(path = "/register/bind/phone")
class BindPhoneActivity : BaseViewBindingActivity<ActivityBindPhoneBinding>() {

    companion object {
        const val REQUEST_CODE = 0

        /** 4-20 chars: Chinese, letters, digits, '-' and '_'. */
        private val USERNAME = Regex("^[\\u4e00-\\u9fa5A-Za-z0-9_-]{4,20}$")
    }

    val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }
    /** The register address picked through cityLauncher. */
    var city: QuestionCity? = null
    /**
     * Non-null once a code has been requested, and the code button ignores taps while it is set.
     */
    var countDownTimer: CountDownTimer? = null
    /** The WeChat account to bind, from the "threeLoginParams" extra. */
    var loginParams: ThreeLoginParams? = null

    val activityContext: Context
        get() = this
    private val hideHintRunnable = Runnable {
        binding.etVerificationCode.hint = "请输入验证码"
    }
    /**
     * Picks the register address; without location permission BindPhoneResultCallback asks for it
     * first.
     */
    val cityLauncher: ActivityResultLauncher<Int> = registerForActivityResult(
        RegisterCitySelectContract(),
        BindPhoneResultCallback(this),
    )

    override fun initViews() {
        loginParams = intent.getParcelableExtra("threeLoginParams")
        headBar?.setTitle("完善信息")
        // Marks the three labels as required with a red asterisk: a label "Phone" becomes
        // "Phone*", startIndex is 5 and the span covers 5..6. indexOf finds the first '*', so a
        // label already holding one gets that one coloured.
        arrayOf(
            binding.tvPhone,
            binding.tvVerificationCode,
            binding.tvAddress,
        ).forEach { textView ->
            textView.text?.let {
                val str = "$it*"
                val color = Color.parseColor("#E22424")
                val startIndex = str.indexOf("*")
                val spannableStringBuilder = SpannableStringBuilder(str)
                val colorSpan = ForegroundColorSpan(color)
                spannableStringBuilder.setSpan(
                    colorSpan, startIndex, startIndex + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textView.text = spannableStringBuilder
            }
        }
        binding.etLoginPhone.requestFocus()
        // The nickname is prefilled from the third-party account, or left empty when there is
        // none.
        binding.etRegisterUsername.setText(loginParams?.nickname ?: "")
        binding.tvRegisterCode.setOnClickListener {
            if (null != countDownTimer) return@setOnClickListener
            val mobile = binding.etLoginPhone.text.toString().trim()
            if (binding.etLoginPhone.text.toString()
                    .isEmpty() || RegexUtils.isMobileSimple(binding.etLoginPhone.text.toString()) == false
            ) {
                "请输入正确的手机号".showToast()
                return@setOnClickListener
            }
            // "wxbind" is sent as the kind of code requested, and success or failure arrives
            // through collectCodeRequest or collectCodeError.
            viewModel.getVerificationCode(mobile, "wxbind")
        }
        binding.clRegisterAddress.setOnClickListener {
            cityLauncher.launch(0)
        }
        binding.tvBindBtn.setOnClickListener {
            // Same phone check as the code request, done again because the number may have been
            // edited since.
            if (binding.etLoginPhone.text.toString()
                    .isEmpty() || RegexUtils.isMobileSimple(binding.etLoginPhone.text.toString()) == false
            ) {
                "请输入正确的手机号".showToast()
                return@setOnClickListener
            }
            val smsCode = binding.etVerificationCode.text.toString().trim()
            if (smsCode.isEmpty()) {
                "请输入验证码".showToast()
                return@setOnClickListener
            }
            // The nickname must match USERNAME, so "ab" fails on length while "farm_01" (7 chars)
            // passes.
            if (binding.etRegisterUsername.text.toString()
                    .isEmpty() || !USERNAME.matches(binding.etRegisterUsername.text.toString())
            ) {
                "昵称为4-20个字符，支持中文、字母、数字、-_".showToast()
                return@setOnClickListener
            }
            // The region id is the group id of the picked register address.
            val regionId = city?.groupid.orEmpty()
            // No picked address, or one without a group id, gives an empty id and stops here.
            if (regionId.isEmpty()) {
                "地区信息不能为空".showToast()
                return@setOnClickListener
            }
            // Without loginParams the tap does nothing and shows no message.
            loginParams?.let {
                viewModel.bind(
                    smsCode,
                    binding.etLoginPhone.text.toString(),
                    binding.etRegisterUsername.text.toString(),
                    regionId,
                    it,
                )
            }

        }
        // A failed code request hides the progress tip and toasts the error text when there is
        // one.
        viewModel.collectCodeError {
            dismissTips()
            it?.apply {
                this.showToast()
            }
        }
        // The field is focused at once, and its hint is set 200 ms later through hideHintRunnable.
        viewModel.collectCodeRequest {
            binding.etVerificationCode.requestFocus()
            binding.etVerificationCode.postDelayed(hideHintRunnable, 200L)
            it?.apply {
                this.showToast()
            }
            startTime()
        }
        // A non-null result is the logged-in user. The visitor flag is cleared both in UserManager
        // and in MMKV, so the change also persists, before the main screen opens and the events go
        // out.
        viewModel.observeThreeLogin {
            dismissTips()
            if (it != null) {
                viewModel.cancel()
                val name = it.appUser?.name
                UserManager.login(it)
                UserManager.isLoginVisitor =
                    false
                MMKVUtils.put(
                    "KEY_USER_VISITOR",
                    false
                )
                LogUtils.d("name:$name")
                ARouter.getInstance()
                    .build("/act/app/main").navigation()
                EventBusUtils.post(
                    EventLogin().apply {
                        data = 2
                    })
                // closes the log-in screens left below
                EventBusUtils.post(EventRegister(it))

                finish()
            } else {
                "绑定失败".showToast()
            }
        }
        // Any bind error gets the same message as a null bind result.
        viewModel.observeThreeLoginError {
            dismissTips()
            "绑定失败".showToast()
        }
    }


    /**
     * Starts the resend countdown and keeps it in countDownTimer, which blocks further code
     * requests.
     */
    private fun startTime() {
        // seconds left, counted down by the timer
        val second = Ref.IntRef()
        second.element = 60
        // The timer gets the same IntRef, set to 60 seconds, and runs 61 * 1000 = 61000 ms.
        countDownTimer = BindPhoneCountdownTimer(
            this@BindPhoneActivity,
            second,
            61 * 1000L)
            .apply {
                start()
            }

    }


    /**
     * Removes a pending hint change so it cannot run after the screen is gone, and stops the
     * countdown.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.etVerificationCode.removeCallbacks(hideHintRunnable)
        countDownTimer?.cancel()
    }
}
