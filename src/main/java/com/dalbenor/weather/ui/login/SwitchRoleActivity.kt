/*
 * Lets the user switch between two roles, farmer (tag "1") and machinery operator (tag "2"), shown
 * as two selectable item groups. initView selects the item that matches App.currentUserType and
 * disables both items. They stay disabled until UserRoleObserver receives a non-null role and
 * enables each one from its own flag. The confirm button is handled by ClickDispatcher. A failed
 * switch shows a tip from switchRoleErrorFlow. A successful login through SwitchRoleLoginObserver
 * saves the session, clears the visitor state, opens the main screen, posts a login event and
 * closes this screen. selectedGroup holds the current choice and is shared by the click listener
 * and setGroupSelected.
 */
package com.dalbenor.weather.ui.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import app.login.coroutine.SwitchRoleLoginObserver
import app.login.coroutine.userIdentityLoader
import app.error.ClickDispatcher
import app.login.coroutine.UserRoleObserver
import com.dalbenor.lib_base.mmkv.MMKVUtils
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.lib_base.util.Tips
import com.norsarel.libnetwork.model.LoginBean
import com.norsarel.libnetwork.model.UserRole
import com.gyf.immersionbar.ImmersionBar
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseDataBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivitySwitchRoleBinding
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import com.dalbenor.weather.base.bus.event.EventLogin
import kotlinx.coroutines.launch
import com.dalbenor.weather.base.UserManager
import com.dalbenor.weather.base.bus.EventBusUtils

class SwitchRoleActivity :
    BaseDataBindingActivity<LoginViewModel, ActivitySwitchRoleBinding>() {
    /**
     * ViewModelProvider(this) returns one instance per activity for this class, so the loader and
     * both observers below work on the same flows.
     */
    val vm: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }
    /** Role name sent to the server for each role tag ("1", "2"). */
    val roles = hashMapOf<String, String>()

    // Moves the selection to the tapped role item.
    private val roleClick = View.OnClickListener { view ->
        selectedGroup?.let { setGroupSelected(it, false) }
        // Only the two item roots get this listener, so the cast holds. The old group is
        // deselected first, so only one item stays selected.
        setGroupSelected(view as ViewGroup, true)
    }
    /**
     * Only the group and its direct children change, so deeper descendants keep their enabled
     * state.
     */
    private fun setGroupEnabled(group: ViewGroup, enabled: Boolean) {
        group.isEnabled = enabled
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            child.isEnabled = enabled
        }
        group.isClickable = enabled
    }

    /**
     * Deselecting does not clear selectedGroup; the field changes only when another group is
     * selected. Children get the flag too, so they can draw their own selected state.
     */
    fun setGroupSelected(group: ViewGroup, select: Boolean) {
        if (select) selectedGroup = group
        group.isSelected = select
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            child.isSelected = select
        }
    }
    /**
     * Null only until initView selects one of the two items.
     */
    var selectedGroup: ViewGroup? = null

    override fun getLayoutId(): Int = R.layout.activity_switch_role

    override fun initView() {
        topLayout.isVisible = false
        setTopBackground(ColorDrawable(Color.TRANSPARENT))
        // Both items start disabled, and a null role from the loader leaves them that way.
        setGroupEnabled(mDataBinding.farmersItem.root, false)
        setGroupEnabled(mDataBinding.machineryOperatorItem.root, false)
        // The tag is the role code, mapped through roles and matched against App.currentUserType.
        mDataBinding.farmersItem.root.tag = "1"
        mDataBinding.machineryOperatorItem.root.tag = "2"
        mDataBinding.farmersItem.roleName.text = getString(R.string.farmers)
        mDataBinding.machineryOperatorItem.roleName.text = getString(R.string.machinery_operator)
        mDataBinding.farmersItem.roleImage.setImageResource(R.drawable.bg_switch_role_farmers)
        mDataBinding.machineryOperatorItem.roleImage.setImageResource(R.drawable.bg_switch_role_machinery)
        // Any value other than "1", null included, selects the machinery operator item. For
        // example, "2" gives isFarmers false, so the farmers item is deselected and the machinery
        // item becomes selectedGroup.
        val isFarmers = App.currentUserType == "1"
        setGroupSelected(mDataBinding.farmersItem.root, isFarmers)
        setGroupSelected(mDataBinding.machineryOperatorItem.root, !isFarmers)
        mDataBinding.farmersItem.root.setOnClickListener(roleClick)
        mDataBinding.machineryOperatorItem.root.setOnClickListener(roleClick)
        // The tag is always "1" or "2" here, since initView selects exactly one of the two items.
        mDataBinding.tvConfirm.setOnClickListener(ClickDispatcher(this, 14))
    }

    override fun initData() {
        // Filled here and not at declaration because getString needs the activity's resources.
        roles["1"] = getString(R.string.farmers)
        roles["2"] = getString(R.string.machinery_operator)
        // after initListeners, so UserRoleObserver already collects the answer
        vm.launchUI { userIdentityLoader(vm) }
    }

    override fun initListeners() {
        lifecycleScope.launch {
            // Runs for the whole lifecycleScope. Each error shows its message, or a fixed failure
            // text when null, and then clears the loading tip.
            vm.switchRoleErrorFlow.collect {
                Tips.show(it ?: "切换失败")
                dismissTips()
            }
        }
        vm.launchUI(
            UserRoleObserver(
                vm, { role: UserRole? ->
                    if (role != null) {
                        // A user who holds only one role cannot pick the other item.
                        setGroupEnabled(mDataBinding.farmersItem.root, role.farmer)
                        setGroupEnabled(mDataBinding.machineryOperatorItem.root, role.machine)
                    }
                }
            ))
        vm.launchUI(
            SwitchRoleLoginObserver(
                vm, { bean: LoginBean? ->
                    dismissTips()
                    // A null bean only dismisses the loading tip and keeps this screen open.
                    if (bean != null) {
                        val userName = bean.appUser?.name
                        // The saved session keeps the current token, not any token that came back
                        // in the bean.
                        bean.token = App.currentUserToken
                        UserManager.login(bean)
                        UserManager.isLoginVisitor = false
                        // The visitor flag is cleared both in memory and in MMKV, so a restart
                        // does not bring back the visitor state.
                        MMKVUtils.put("KEY_USER_VISITOR", false)
                        LogUtils.d("name:$userName")
                        ARouter.getInstance().build("/act/app/main").navigation()
                        // the new role may change the main screen's second page
                        EventBusUtils.post(EventLogin().apply { data = 0 })
                        // Closing after navigation keeps the main screen on top without this
                        // screen behind it.
                        finish()
                    }
                }
            ))
    }

    override fun showHeadBar(): Boolean = false

    override fun setupImmersionBar(mImmersionBar: ImmersionBar) {
        super.setupImmersionBar(mImmersionBar)
        // Applied after super, so this colour overrides whatever the base class set, and init then
        // applies it.
        mImmersionBar.statusBarColorInt(Color.parseColor("#F4F6F6"))
        mImmersionBar.init()
    }
}
