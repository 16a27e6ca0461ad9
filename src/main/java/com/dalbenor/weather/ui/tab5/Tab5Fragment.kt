/*
 * initView registers for EventBus, draws the user rows, reads the app version, attaches click
 * listeners and subscribes observers to the view model's results. refreshUserInfo is the single
 * place that redraws login-dependent rows. It runs on init, on resume, on each EventLogin event,
 * after a points refresh and after logout. Dialogs shown here are kept in customDialog so that the
 * confirm handlers can close them. EventBus registration in initView is paired with unregistering
 * in onDestroy.
 */
package com.dalbenor.weather.ui.tab5

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.norsarel.libnetwork.vo.WebViewArguments
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseDataBindingFragment
import com.dalbenor.lib_base.model.UpdateModel
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentTab5Binding
import com.dalbenor.weather.ui.login.SwitchRoleActivity
import com.dalbenor.weather.ui.web.WebViewActivity
import com.dalbenor.lib_base.image.ImageLoader
import app.listener.NavigationClickListener
import app.listener.RouteClickListener
import com.dalbenor.weather.base.UserManager
import app.listeners.NavClickListener
import dialog.CustomDialog
import dialog.DialogHelper
import tab5.actions.AboutTbmObserver
import tab5.actions.AppUpdateErrorObserver
import tab5.actions.CancelAccountObserver
import tab5.actions.JiFenRequest
import tab5.actions.RefreshJiFenAction
import tab5.actions.CancelAccountRequest
import tab5.actions.SingleConfirmDialogBinder
import com.dalbenor.lib_base.util.UpdateHelper
import tab5.actions.RefreshJiFenObserver
import tab5.actions.Tab5MenuListener
import tab5.actions.Tab5ProfileListener
import tab5.actions.Tab5VersionListener
import tab5.actions.ToJiFenObserver
import tab5.actions.UpdateDialogBinder
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.Subscribe
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.weather.base.bus.event.EventLogin
import com.dalbenor.lib_base.mmkv.MMKVUtils

/**
 * Profile tab. Draws login-dependent rows from UserManager and wires menu actions and server
 * results to dialogs and screens.
 */
class Tab5Fragment : BaseDataBindingFragment<Tab5ViewModel, FragmentTab5Binding>() {
    /**
     * Holds only the most recently shown dialog. Showing another replaces the reference, so
     * dismissCommonDialog closes just that one.
     */
    @JvmField
    var customDialog: CustomDialog? = null

    override fun getLayoutId2(): Int = R.layout.fragment_tab5

    fun onSetup() {

    }

    override fun initView() {
        //注册Eventbus
        EventBusUtils.register(this)

        refreshUserInfo()

        //显示当前版本
        val packageName = context?.packageName
        val packageManager = activity.packageManager
        // Looks up this app's own package. If NameNotFoundException is thrown, the version becomes
        // null and the label is left blank.
        val versionName = try {
            packageManager.getPackageInfo(packageName!!, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        mDataBinding.tvVersionName.text = versionName

        //用户头像
        mDataBinding.rlHead1.setOnClickListener(RouteClickListener.LOGIN_REDIRECT)
        //我的收藏
        mDataBinding.rlFav.setOnClickListener(NavigationClickListener.COLLECT_PAGE)
        //我的专区
        mDataBinding.rlZone.setOnClickListener(NavClickListener.MY_ZONE)
        //我的发问
        mDataBinding.rlConsult.setOnClickListener(RouteClickListener.MY_CONSULT)
        //系统设置
        mDataBinding.rlSystemSet.setOnClickListener(NavigationClickListener.SYSTEM_SETTINGS)
        //注销
        mDataBinding.tvLogoff.setOnClickListener(Tab5ProfileListener(this, 2))
        //退出登录
        mDataBinding.tvLogout.setOnClickListener(Tab5MenuListener(this, 1))
        mDataBinding.rl.setOnClickListener(NavigationClickListener.CROPLAND)
        mDataBinding.rlMachine.setOnClickListener(NavClickListener.MACHINE)
        mDataBinding.rl5.setOnClickListener(Tab5MenuListener(this, 2))
        //操作手册
        mDataBinding.rlCaozuo.setOnClickListener(NavigationClickListener.OPERATION_MANUAL)
        //意见
        mDataBinding.rlYijian.setOnClickListener(NavClickListener.REGISTER)
        //我的积分
        mDataBinding.rlJifen.setOnClickListener(RouteClickListener.POINTS_RULES)
        mDataBinding.rl6.setOnClickListener(Tab5VersionListener(this, 0))

        mDataBinding.mUserProfile.setOnClickListener(Tab5ProfileListener(this, 1))
        //切换角色
        mDataBinding.tvSwitchRole.setOnClickListener { startActivity(Intent(activity, SwitchRoleActivity::class.java)) }

        //天气反馈
        mDataBinding.rlWeatherFeedback.setOnClickListener(Tab5MenuListener(this, 0))
        // Set only here, not in refreshUserInfo, so a change of visitor status while this fragment
        // lives does not update this row.
        mDataBinding.rlWeatherFeedback.visibility = if (UserManager.isLoginVisitor) View.GONE else View.VISIBLE

        //监听注销
        viewModel.launchUI(CancelAccountObserver(viewModel, {
            // An account-cancellation reply ends in the same logout() used by the log-out confirm.
            logout()
        }))

        //关于我们
        viewModel.launchUI(AboutTbmObserver(viewModel, { url: String ->
            WebViewActivity.start(url, WebViewArguments("关于我们", true))
        }))

        //检查版本
        viewModel.observeAppUpdateFlow {
            // Data that is non-null with updateStatus "1" opens the upgrade dialog carrying the
            // model. Null data or any other status opens the plain version dialog.
            if (it.data != null) {
                if ((it.data as UpdateModel?)?.updateStatus == "1") {
                    showVersionDialog(it.data as UpdateModel)
                } else {
                    showVersionDialog()
                }
            } else {
                showVersionDialog()
            }
        }
        //显示版本弹窗
        viewModel.launchUI(AppUpdateErrorObserver(viewModel, { showVersionDialog() }))

        //刷新用户等级与积分
        viewModel.launchUI(RefreshJiFenObserver(viewModel, { user ->
            UserManager.login?.appUser?.level = user?.level ?: 0
            if (!user?.levelimg.isNullOrEmpty())
                UserManager.login?.appUser?.levelimg = user?.levelimg
            if (!user?.integral.isNullOrEmpty()) UserManager.login?.appUser?.integral = user?.integral
            UserManager.updateLogin(UserManager.login?.appUser)
            refreshUserInfo()
        }))

        //积分事件
        viewModel.launchUI(ToJiFenObserver(viewModel, { it1 -> viewModel.dataUrl = it1 }))
    }

    private fun showVersionDialog(updateModel: UpdateModel? = null) {
        // Two dialog layouts. Each binder receives this fragment, so the dialog's buttons call
        // back into the handlers below.
        customDialog = if (updateModel != null)
            DialogHelper.showCustomDialog(activity, R.layout.dialog_upgrade_version,
                UpdateDialogBinder(updateModel, this))
        else {
            DialogHelper.showCustomDialog(activity, R.layout.dialog_new_version,
                SingleConfirmDialogBinder(this))
        }
    }

    /**
     * Closes the dialog last shown from this tab, if any.
     */
    fun dismissCommonDialog() {
        customDialog?.dismiss()
    }

    /**
     * Confirm of the log-out dialog: closes it and logs out.
     */
    fun showLoadingAndLogout() {
        dismissCommonDialog()
        logout()
    }

    /**
     * Confirm of the cancel-account dialog: sends the cancellation; its reply (CancelAccountObserver)
     * logs out.
     */
    fun showLoadingAndCancelAccount() {
        dismissCommonDialog()
        viewModel.launchUI(CancelAccountRequest(viewModel))
    }

    /**
     * Confirm of the upgrade dialog: downloads the new version.
     */
    fun handleUpdateAction(updateModel: UpdateModel?) {
        // A null model does nothing.
        updateModel?.let { UpdateHelper.getInst(activity).downLoaderApk(it) }
    }


    /**
     * 刷新用户信息
     */
    fun refreshUserInfo() {
        // Skips the redraw while the fragment is not attached, since event-bus and observer
        // callbacks can arrive then.
        if (!isAdded) return
        // The default avatar is set first, so a previous user's picture does not stay visible
        // while the new bitmap loads.
        mDataBinding.ivUserImage.setImageResource(R.drawable.default_round_head)
        if (UserManager.isLogin) {
            mDataBinding.rlYijian.visibility = View.VISIBLE
            mDataBinding.vYijian.visibility = View.VISIBLE
            // When logged in, the feedback row shows and the points row hides. The logged-out
            // branch reverses both.
            mDataBinding.rlJifen.visibility = View.GONE
            mDataBinding.vJifen.visibility = View.GONE

            mDataBinding.ivUserLevel3.visibility = View.VISIBLE

            mDataBinding.tvUserLogin.visibility = View.GONE
            mDataBinding.tvUserDes.visibility = View.VISIBLE
            mDataBinding.tvUserDes.text = UserManager.user?.type
            mDataBinding.ivUserLevel.visibility = View.VISIBLE
            if (UserManager.isRemark()) {
                mDataBinding.ivUserLevel.setImageResource(R.mipmap.icon_main_tab5_zy)
            } else {
                mDataBinding.ivUserLevel.setImageResource(R.mipmap.icon_main_tab5_pt)
            }
            mDataBinding.tvUserLevel.visibility = View.VISIBLE
            mDataBinding.ivUserLevel2.visibility = View.VISIBLE
            //等级
            mDataBinding.tvUserLevel.text = "lv." + UserManager.user?.level
            ImageLoader.getInstance().loadImage(context, UserManager.user?.levelimg, mDataBinding.ivUserLevel2)
            //积分
            mDataBinding.mUserProfile.text = "积分：" + UserManager.user?.integral
            mDataBinding.mUserProfile.visibility = View.VISIBLE
            //头像
            ImageLoader.getInstance().loadBitmap(activity, UserManager.user?.icon) { resource ->
                mDataBinding.ivUserImage.setImageBitmap(resource)
            }

            // Avatar taps open the profile action only while logged in; the logged-out branch
            // clears this listener.
            mDataBinding.ivUserImage.setOnClickListener(Tab5ProfileListener(this, 0))

            //用户名
            mDataBinding.tvUserName.text =
                if (UserManager.user?.name.isNullOrEmpty()) UserManager.user?.phone else UserManager.user?.name

            mDataBinding.tvLogoff.visibility = View.VISIBLE
            mDataBinding.tvLogout.visibility = View.VISIBLE
            // The farm section shows only when App.currentUserType equals "1".
            mDataBinding.llFarm.visibility = if ("1" == App.currentUserType) View.VISIBLE else View.GONE
            mDataBinding.llMy.visibility = View.VISIBLE
            //设置
            mDataBinding.rlSystemSet.visibility = View.VISIBLE
            mDataBinding.vSet.visibility = View.VISIBLE
        } else {
            mDataBinding.rlYijian.visibility = View.GONE
            mDataBinding.vYijian.visibility = View.GONE
            //我的积分
            mDataBinding.rlJifen.visibility = View.VISIBLE
            mDataBinding.vJifen.visibility = View.VISIBLE

            mDataBinding.tvUserName.text = "登录/注册"
            mDataBinding.ivUserLevel3.visibility = View.GONE

            mDataBinding.tvUserLogin.visibility = View.VISIBLE

            mDataBinding.tvUserDes.visibility = View.GONE
            mDataBinding.ivUserLevel.visibility = View.GONE
            mDataBinding.tvUserLevel.visibility = View.GONE
            mDataBinding.ivUserLevel2.visibility = View.GONE
            mDataBinding.mUserProfile.visibility = View.GONE
            mDataBinding.tvLogoff.visibility = View.GONE
            mDataBinding.tvLogout.visibility = View.GONE

            mDataBinding.llFarm.visibility = View.GONE

            mDataBinding.llMy.visibility = View.GONE
            mDataBinding.ivUserImage.setImageResource(R.drawable.default_round_head)
            // Clearing the listener and the clickable flag makes avatar taps do nothing while
            // logged out.
            mDataBinding.ivUserImage.setOnClickListener(null)
            mDataBinding.ivUserImage.isClickable = false
            //设置
            mDataBinding.rlSystemSet.visibility = View.GONE
            mDataBinding.vSet.visibility = View.GONE
        }
    }

    override fun initData() {

    }

    override fun initListeners() {

    }

    /**
     * Unregisters in onDestroy to pair with the registration made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        //解绑Eventbus
        EventBusUtils.unregister(this)
    }

    /**
     * Login changes posted on the bus redraw the rows immediately, without waiting for onResume.
     */
    @Subscribe
    public fun onLoginEvent(event: EventLogin) {
        refreshUserInfo()
    }

    override fun onResume() {
        super.onResume()
        refreshUserInfo()

        //非访客身份显示积分
        if (UserManager.isLogin && !UserManager.isLoginVisitor) {
            viewModel.launchUI(JiFenRequest(viewModel))
            viewModel.launchUI(RefreshJiFenAction(viewModel))
        }
    }

    fun logout() {
        // Clears the stored user info and visitor flag so a restart does not restore the old
        // login; userType goes back to "1", the same value the farm-section check tests for.
        UserManager.layout()

        // Redraws the rows in their logged-out state before the login screen opens over this tab.
        refreshUserInfo()

        ARouter.getInstance()
            .build("/login/home/login_activity")
            .navigation()
    }
}
