/*
 * Lets a user reset a password by phone. A code request and a reset request go through
 * LoginViewModel, and their results come back through two collectors registered in initViews. When
 * a code request succeeds, the activity shows the returned message, sets codeSent and starts a
 * countdown timer built with a 60-second counter and a 61-second span. onDestroy cancels that
 * timer. A reset reported as successful by forgetPwdObserver shows a toast and closes the screen.
 */
package com.dalbenor.weather.ui.login

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.databinding.ActivityForgetPasswordBinding
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import kotlin.jvm.internal.Ref
import app.login.coroutine.forgetPwdObserver
import app.listener.ForgetPasswordCountDownTimer
import com.dalbenor.lib_base.util.showToast
@Route(path = "/login/forget/password_activity")
class ForgetPasswordActivity : BaseViewBindingActivity<ActivityForgetPasswordBinding>() {
    
    companion object {
        const val defaultValue = 0
    }

    /**
     * Created on first use, so the provider is asked only after the activity exists;
     * ViewModelProvider hands back the LoginViewModel scoped to this activity.
     */
    val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    
    var codeSent = false
    
    /**
     * Stays null until the first successful code request; it is kept here so onDestroy can cancel
     * it.
     */
    var timer: ForgetPasswordCountDownTimer? = null
    
    override fun initViews() {
        
        viewModel.launchUI {
            forgetPwdObserver(viewModel) {
                "修改成功".showToast()
                finish()
            }
        }
        
        viewModel.collectCodeRequest {
            // The server message is optional and is toasted only when it is non-null.
            it?.let { it.showToast() }
            codeSent = true
            // 倒计时秒数
            val count = Ref.IntRef()
            // The counter is passed as a mutable Ref.IntRef, so the timer receives the holder
            // object itself rather than a copy of 60.
            count.element = 60
            timer = ForgetPasswordCountDownTimer(this, count, 61 * 1000L).apply { start() }
        }
        
        binding.ivForgetBack.setOnClickListener { finish() }
        
        binding.tvVerificationCode.setOnClickListener {
            val phone = binding.etLoginPhone.text.toString()
            if (phone.isEmpty()) {
                "请输入手机号".showToast()
                return@setOnClickListener
            }
            // The second argument tags this request as the password-update case, where
            // LoginActivity sends "login".
            viewModel.getVerificationCode(phone, "updatepwd")
        }
        
        binding.tvConfirm.setOnClickListener {
            val account = binding.etLoginPhone.text.toString()
            if (account.isEmpty()) {
                "输入为空".showToast()
                return@setOnClickListener
            }
            // Only the phone is checked; the code and the new password reach the view model as
            // typed, including when they are empty.
            val code = binding.etVerificationCode.text.toString()
            
            viewModel.forgetPassword(account, code, binding.etLoginPassword.text.toString())
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Stops a countdown that may still be running so it does not outlive the screen.
        timer?.cancel()
    }
    
    override fun showHeadBar() = false
}
