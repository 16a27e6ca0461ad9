/*
 * Lets the user change their display name: the field is prefilled from the logged-in user, the
 * confirm button is handed to a ClickDispatcher, and the view model's edit callbacks either show
 * an error tip or store the new name and close with RESULT_OK.
 */
package com.dalbenor.weather.ui.my

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import app.citypicker.ClickDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.databinding.ActivityEditNameBinding
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.dalbenor.weather.base.UserManager
import com.dalbenor.lib_base.util.Tips
@Route(path = "/act/tab5/system/setName")
class MySetNameActivity  : BaseViewBindingActivity<ActivityEditNameBinding>()  {
    val viewModel by lazy { ViewModelProvider(this)[MyCenterViewModel::class.java] }

    override fun initViews() {
        headBar?.setTitle("更改用户名")
        binding.etName.setText(UserManager.login?.appUser?.name)
        // Places the cursor after the prefilled name; with no logged-in user or no name the length
        // falls back to 0, the start of the empty field.
        binding.etName.setSelection(UserManager.login?.appUser?.name?.length?:0)
        binding.tvConfirm.setOnClickListener (ClickDispatcher(this, 16))

        viewModel.observeUserInfoEditError {
            if (it != null) {
                Tips.show(it)
            }
        }

        viewModel.observeUserInfoEdit {
            // The saved name is read from the field when the callback runs, and it is stored in
            // UserManager before finishing because the result carries no Intent extras for a
            // caller to read.
            UserManager.login?.appUser?.name = binding.etName.text.toString()
            UserManager.updateLogin(UserManager.login?.appUser)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
