/*
 * Drives the registration screen: it wires form views to listener objects that receive this
 * activity, and reacts to LoginViewModel results through callbacks registered in initViews. A
 * code-request response moves focus to the code field, sets codeSent and starts a countdown timer,
 * which stays in countDownTimer until onDestroy cancels it. A registration result with a user logs
 * that user in, stores the non-visitor flag, opens the main screen and closes this one. Any code
 * or registration error hides the progress tip and shows the message, and a request-103 result
 * fills selectedCity and the address label.
 */
package com.dalbenor.weather.ui.login

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.listener.ProvisionCheckListener
import app.listener.RegisterClickListener
import app.listener.RegisterCountDownTimer
import app.listener.RegisterLocationClickListener
import app.listener.RegisterSubmitClickListener
import app.listener.RouteClickListener
import app.login.coroutine.CollectRegisterCoroutine
import app.login.coroutine.CollectRegisterErrorCoroutine
import com.dalbenor.lib_base.util.LogUtils
import com.norsarel.libnetwork.model.QuestionCity
import com.norsarel.libnetwork.vo.ExpertUserVo
import com.norsarel.libnetwork.vo.FarmInfoVo
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.databinding.ActivityRegisterBinding
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import com.dalbenor.weather.base.UserManager
import kotlin.jvm.internal.Ref
import com.alibaba.android.arouter.launcher.ARouter
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.weather.base.bus.event.EventLogin
import org.greenrobot.eventbus.EventBus
import com.dalbenor.lib_base.mmkv.MMKVUtils

@Route(path = "/register/home/register_activity")
class RegisterActivity : BaseViewBindingActivity<ActivityRegisterBinding>() {

    /**
     * ViewModelProvider scopes this to the activity, so the same instance survives configuration
     * changes; it is first created when initViews registers the collectors.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * Stays null until a RESULT_OK for request 103 supplies a city.
     */
    var selectedCity: QuestionCity? = null
    /**
     * Set to true by the code-request callback and never reset in this class.
     */
    var codeSent = false

    /**
     * Stays null until the first code response; onDestroy cancels whatever it holds.
     */
    var countDownTimer: RegisterCountDownTimer? = null

    /**
     * For request 103, only a RESULT_OK result is applied; then a null intent or a missing "data"
     * extra sets selectedCity to null and clears the address label, dropping any earlier choice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            103 -> {
                if (resultCode == Activity.RESULT_OK) {
                    selectedCity = intent?.getParcelableExtra("data")
                    binding.tvRegisterAddress.text = selectedCity?.groupname
                }
            }
            101 -> {
                intent?.apply {
                    getParcelableExtra<ExpertUserVo>("expertUser")?.let {
                    }
                }
            }
            102 -> {
                intent?.apply {
                    getParcelableExtra<FarmInfoVo>("farmInfo")?.let {
                    }
                }
            }
        }
    }

    override fun initViews() {
        // Also runs 200 ms after each code response, once focus has moved to the code field.
        toggleInput()
        binding.etLoginPhone.requestFocus()
        binding.clRegisterAddress.visibility = View.VISIBLE

        // The progress tip is dismissed first; a null message only dismisses it and shows nothing.
        viewModel.collectCodeError {
            dismissTips()

            it?.let { msg ->
                Tips.show(msg)
            }
        }

        viewModel.collectCodeRequest {
            binding.etVerificationCode.requestFocus()
            // Posting the toggle 200 ms later lets the focus change above take effect before the
            // input is toggled.
            binding.etVerificationCode.postDelayed({ toggleInput() }, 200)

            it?.let { msg ->
                Tips.show(msg)
            }

            codeSent = true

            // Worked numbers: the counter starts at 60 and the timer runs (60 + 1) * 1000 = 61000
            // ms, one second longer than the count; the timer gets a mutable IntRef holder rather
            // than a plain Int.
            val countdownState = Ref.IntRef().apply { element = 60 }
            countDownTimer = RegisterCountDownTimer(this, countdownState, (60 + 1) * 1000L).also { it.start() }
        }

        // EventRegister is posted before the null check, so it goes out even when registration
        // returns no user; it closes the log-in screens.
        viewModel.launchUI {
          CollectRegisterCoroutine(viewModel, { bean ->
            EventBus.getDefault().post(EventRegister(bean))
            bean?.apply {
                // Runs before any session state is set from bean.
                viewModel.cancel()

                // The name is read before UserManager.login and is used only for the log line
                // below.
                val name = this.appUser?.name
                UserManager.login(bean)
                UserManager.isLoginVisitor = false

                // Keeps the stored visitor flag in line with UserManager.isLoginVisitor set above.
                MMKVUtils.put("KEY_USER_VISITOR", false)

                LogUtils.i("name:${name}")

                // Navigation, the EventLogin post with data 2 and finish all come after
                // UserManager.login, so the session is in place before the main screen opens.
                ARouter.getInstance().build("/act/app/main").navigation()
                EventBusUtils.post(EventLogin().apply { data = 2 })
                finish()
            } ?: run {
                // A null result still closes the screen, without logging in or navigating.
                finish()
            }
          }).collectRegister()
        }

        viewModel.launchUI {
          CollectRegisterErrorCoroutine(viewModel, {
            // Handled like code errors: the tip is dismissed and a non-null message is shown.
            dismissTips()

            it?.let { msg ->
                Tips.show(msg)
            }
          }).collectRegisterError()
        }

        // Each view gets its own listener instance built with this activity and an integer; the
        // class and number chosen here are the only link between a view and its action in this
        // file.
        binding.chkProvision.setOnCheckedChangeListener(ProvisionCheckListener(this, 1))

        binding.tvPolicyInfo.setOnClickListener(RegisterClickListener(this, 0))
        binding.tvToLogin.setOnClickListener(RegisterSubmitClickListener(this, 0))
        binding.ivLoginClose.setOnClickListener(RegisterLocationClickListener(this, 0))

        binding.tvRegisterCode.setOnClickListener(RegisterClickListener(this, 1))
        binding.clRegisterRole.setOnClickListener(RegisterSubmitClickListener(this, 1))
        binding.clRegisterAddress.setOnClickListener(RegisterLocationClickListener(this, 1))

        binding.clPeasant.setOnClickListener(RegisterClickListener(this, 2))
        binding.clSpecialist.setOnClickListener(RegisterClickListener(this, 3))
        binding.tvRegisterBtn.setOnClickListener(RegisterSubmitClickListener(this, 2))

        // The service and privacy links use shared RouteClickListener constants instead of new
        // instances.
        binding.tvLoginService.setOnClickListener(RouteClickListener.REGISTER_SERVICE_WEBVIEW)
        binding.tvLoginPrivacy.setOnClickListener(RouteClickListener.REGISTER_PRIVACY_WEBVIEW)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips cancel when no code was ever requested and countDownTimer is still null.
        countDownTimer?.cancel()
    }

    /**
     * Returning false turns off the base activity's head bar; the layout's own ivLoginClose view
     * is wired above.
     */
    override fun showHeadBar(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
