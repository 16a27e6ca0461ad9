/*
 * Routes the clicks of one shared View.OnClickListener class to many screen actions, chosen by the
 * integer actionId fixed at construction. target carries the object the chosen branch needs and is
 * cast to that branch's expected type, so a caller must pair each id with an object of the
 * matching class or the click throws ClassCastException. Branches mostly dismiss dialogs, navigate
 * with ARouter, validate form fields and show toasts, or hand work to a view model's launchUI.
 * Each branch returns at its end, and any id not matched from 0 to 28 falls through to opening the
 * city picker on Tab2NewFragment.
 */
package app.citypicker

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.view.inputmethod.InputMethodManager
import app.player.ReleaseAction
import app.player.SinglePlayer
import app.player.callbacks.CommentSubmitAction
import app.listener.CropListEvent
import app.listener.CropSelectionCache
import app.listener.LoginSmallLocationPermissionCallback
import app.listener.LocationRationaleCallback
import app.listener.MapSelectPointConfirmHandler
import app.login.coroutine.forgetPwd
import app.login.coroutine.VillageInfoObserver
import app.mycenter.observer.UserInfoEditRequest
import app.tab2.UpdateInfoCallback
import app.tab2new.CityPickerCallback
import com.dalbenor.lib_base.util.LogUtils
import app.widget.PlayButtonUpdateListener
import article.adapter.DynamicArticleProvider
import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.SelectCropModel
import com.norsarel.libnetwork.vo.ForgetPwdVo
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia
import com.dalbenor.weather.CitySelect.CityMapSelectLinkageDialog
import com.dalbenor.weather.CitySelect.CityPickerLinkageDialog
import com.dalbenor.weather.MainActivity
import com.dalbenor.weather.PlayView
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityForgetPasswordBinding
import com.dalbenor.weather.ui.login.AddOrUpdateMachineActivity
import com.dalbenor.weather.ui.login.BindPhoneActivity
import com.dalbenor.weather.ui.login.EditFarmInfoActivity
import com.dalbenor.weather.ui.login.ForgetPasswordActivity
import com.dalbenor.weather.ui.login.LoginSmallActivity
import com.dalbenor.weather.ui.login.MapSelectPointActivity
import com.dalbenor.weather.ui.login.PeasantMapselectActivity
import com.dalbenor.weather.ui.login.PeasantPerfectActivity
import com.dalbenor.weather.ui.login.PeasantSelectCropsActivity
import com.dalbenor.weather.ui.login.SwitchRoleActivity
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import com.dalbenor.weather.ui.login.vm.PerfectViewModel
import com.dalbenor.weather.ui.my.MyCroplandChooseActivity
import com.dalbenor.weather.ui.my.MySetNameActivity
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.dalbenor.weather.ui.player.CommentFragment
import com.dalbenor.weather.ui.search.view.SearchView
import com.dalbenor.weather.ui.tab1.Tab1Fragment
import com.dalbenor.weather.ui.tab2.Tab2ContainerFragment
import com.dalbenor.weather.ui.tab2.activity.FarmWorkListActivity
import com.dalbenor.weather.ui.tab2.activity.UpdateInfoActivity
import com.dalbenor.weather.ui.tab2.dialog.FarmAlarmDialogFragment
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkFragment
import com.dalbenor.weather.ui.tab2.provider.machineSuatible.SydaRelFragment
import com.dalbenor.weather.ui.tab2new.Tab2NewFragment
import com.dalbenor.weather.widget.PlayButton
import dialog.CustomDialog
import dialog.DatePickerHelper
import org.greenrobot.eventbus.EventBus
import permission.PermissionHelper
import com.dalbenor.lib_base.dialog.ItemsDialog
import com.dalbenor.lib_base.image.lib.ImageChooseHelper
import publish.DatePickerFormItem
import publish.DateSetListener
import publish.OptionListFormItem
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.lib_base.util.isEmpty
import com.dalbenor.lib_base.mmkv.MMKVUtils
import com.dalbenor.lib_base.dialog.NoticeDialog

/**
 * Both fields are set once and only read on each click; the listener keeps no other state, so one
 * instance can serve repeated clicks.
 */
class ClickDispatcher(@JvmField val target: Any?, @JvmField val actionId: Int) : View.OnClickListener {
    /**
     * view is the clicked view and is read only by branches 14, 21 and 27, which cast or
     * dereference it and so need it non-null.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                val dialog = target as CityMapSelectLinkageDialog

                dialog.dismiss()
                return
            }
            1 -> {
                val dialog = target as CityPickerLinkageDialog

                dialog.dismiss()
                return
            }
            2 -> {
                val playView = target as PlayView

                // When the shared player is playing, the release is handed to the player's command
                // queue rather than run here; otherwise play() is called on the button and the
                // player is stopped with stopSafely().
                if (SinglePlayer.getInstance().isPlaying) {
                    val playButton = playView.findViewById<PlayButton>(R.id.ivPlayState)
                    if (playButton.state != 1) {
                        // Move the button to state 1 and animate the change
                        playButton.state = 1
                        // The animator runs from 1 to 100 over the button's own animationDuration,
                        // PlayButtonUpdateListener receives each frame's value, and
                        // AnticipateInterpolator makes the value dip briefly before rising.
                        val animatorStart = ValueAnimator.ofFloat(1.0f, 100.0f)
                        animatorStart.duration = playButton.animationDuration
                        animatorStart.interpolator = AnticipateInterpolator()
                        animatorStart.addUpdateListener(PlayButtonUpdateListener(playButton))
                        animatorStart.start()
                    }
                    val server = SinglePlayer.getInstance()
                    server.commandQueue.put(ReleaseAction(server))
                } else {
                    val playButton = playView.findViewById<PlayButton>(R.id.ivPlayState)
                    playButton.play()
                    SinglePlayer.getInstance().stopSafely()
                }
                return
            }
            3 -> {
                val dialog = target as CustomDialog
                dialog.dismiss()
                return
            }
            4 -> {
                val article = target as ArticleModel?
                val builder = ARouter.getInstance().build("/act/news/more").withString("articleId", (article?.id).toString())
                builder.navigation()
                return
            }
            5 -> {
                val activity = target as AddOrUpdateMachineActivity
                // Labels are built in list order from the same cropList that is handed to
                // MachineTypeChooseListener, so the dialog and the listener work from the same
                // entries.
                val collection = activity.cropList
                val labels = collection.map { it.type }
                ItemsDialog(
                    activity,
                    labels,
                    MachineTypeChooseListener(activity, collection)
                ).show()
                return
            }
            6 -> {
                val dialog = target as BindPhoneActivity

                // Starts the activity's cityLauncher with input 1; the outcome goes to whatever
                // callback that launcher was registered with.
                dialog.cityLauncher.launch(1)
                return
            }
            7 -> {
                val activity = target as EditFarmInfoActivity

                activity.finish()
                return
            }
            8 -> {
                val activity = target as ForgetPasswordActivity

                // Checks run in order: first a run of consecutive characters, then a mismatch with
                // the confirmation field; the request is sent only when both pass.
                val pwd =
                    (activity.binding as ActivityForgetPasswordBinding).etLoginPassword.getText()
                        .toString()
                // valCount is the length of the current run in which each alphanumeric character
                // differs from the previous one by exactly 1 in code value, up or down; reaching 6
                // blocks the password.
                var valCount = 1
                var hasMoreThen6Bits = false
                var i = 0
                // Each pass compares pwd[i] with pwd[i+1] and advances i by one through ++i, so
                // every adjacent pair is seen; an empty or one-character password skips the loop
                // and passes. Example: "123456" raises valCount to 2, 3, 4, 5, 6 over five pairs
                // and stops; "12345" ends at 5 and passes; "654321" also fails because the
                // difference is taken as an absolute value.
                while (i < pwd.length - 1) {
                    val now: Char = pwd[i]
                    val next: Char = pwd[++i]
                    // A pair with a non-alphanumeric character leaves valCount unchanged, so in
                    // "123-4567" the count goes 2, 3, stays at 3 across the dash, then 4, 5, 6 and
                    // blocks; '9' then 'A' resets because their codes differ by more than 1.
                    if ((now in '0'..'9' || now in 'A'..'Z' || now in 'a'..'z') &&
                        (next in '0'..'9' || next in 'A'..'Z' || next in 'a'..'z')
                    ) {
                        if (Math.abs(next - now) == 1) {
                            valCount++
                        } else {
                            valCount = 1
                        }
                    }
                    if (valCount >= 6) {
                        hasMoreThen6Bits = true
                        break
                    }
                }
                if (hasMoreThen6Bits) {
                    ToastUtils.showToast(App.appContext, "密码不能包含连续的数字或字母，请重新输入")
                } else if ((activity.binding as ActivityForgetPasswordBinding).etLoginPassword.getText()
                        .toString() != (activity.binding as ActivityForgetPasswordBinding).etLoginPasswordConfirm.getText()
                        .toString()
                ) {
                    ToastUtils.showToast(App.appContext, "两次输入的密码不一致，请重新输入")
                } else {
                    // forgetPwd runs inside the view model's launchUI coroutine with a ForgetPwdVo
                    // built from the confirmation password, verification code, phone and password
                    // fields, in that constructor order.
                    val viewModel: LoginViewModel = activity.viewModel
                    viewModel.launchUI {
                        forgetPwd(
                            ForgetPwdVo(
                                (activity.binding as ActivityForgetPasswordBinding).etLoginPasswordConfirm.getText()
                                    .toString(),
                                (activity.binding as ActivityForgetPasswordBinding).etVerificationCode.text.toString(),
                                (activity.binding as ActivityForgetPasswordBinding).etLoginPhone.text.toString(),
                                (activity.binding as ActivityForgetPasswordBinding).etLoginPassword.text.toString(),
                            ), viewModel
                        )
                    }
                }
                return
            }
            9 -> {
                val activity = target as LoginSmallActivity

                // Each failed check shows a toast and stops: the agreement checkbox first, then a
                // non-empty phone, then a non-empty code; only after all three pass is the
                // keyboard hidden.
                if (!activity.binding.chkProvision.isChecked()) {
                    ToastUtils.showToast(App.appContext, "请勾选同意用户协议")
                    return
                }
                val phone: String = activity.binding.etLoginPhone.getText().toString()
                if (phone.length == 0) {
                    ToastUtils.showToast(App.appContext, "请输入手机号")
                    return
                }
                val code: String = activity.binding.etVerificationCode.getText().toString()
                if (code.length == 0) {
                    ToastUtils.showToast(App.appContext, "请输入验证码")
                    return
                }
                activity.hideSoftInput()
                // When location was refused before, login goes ahead without asking.
                if (MMKVUtils.getBoolean("KEY_DENIED_LOCATION_PERMISSION", false)) {
                    activity.loginByPhone()
                    return
                }
                // When PermissionHelper reports the fine and coarse location permissions as
                // granted, login proceeds directly; otherwise a NoticeDialog is shown first.
                if (PermissionHelper.hasPermissions(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    activity.loginByPhone()
                    return
                }
                val builder: NoticeDialog = NoticeDialog(
                    activity
                )
                builder.setTitle("登录需要定位权限")
                builder.setMsg("如果不允许，则给您展示默认地区-洪山区的相关资讯产品")
                builder.setCancel("不允许")
                builder.setCancelBtnGone()
                builder.setEnter("允许")
                // What happens after either button is pressed, including whether login then runs,
                // is decided by these two callbacks rather than here.
                builder.setOnCancelClickListener(LocationRationaleCallback(activity))
                builder.setOnClickListener(LoginSmallLocationPermissionCallback(activity))
                builder.show()
                return
            }
            10 -> {
                val activity = target as MapSelectPointActivity

                val questionMap = activity.questionMap
                // Both coordinates must be present; the !! below rely on this check, and on
                // failure a toast asks the user to pick a planting location first.
                if (questionMap == null || questionMap.lat == null || questionMap.lon == null) {
                    ToastUtils.showToast(App.appContext, "请先选择种植位置")
                    return
                }
                (activity.viewModel as PerfectViewModel).launchUI {
                    VillageInfoObserver(
                        questionMap.lat!!,
                        questionMap.lon!!,
                        MapSelectPointConfirmHandler(
                            activity
                        )
                    )
                }
                return
            }
            11 -> {
                val activity = target as PeasantMapselectActivity

                // With an empty cropList the click does nothing; otherwise the list is posted as a
                // sticky event before navigating, so the next screen can still read it after
                // subscribing later.
                if (activity.cropList.isNotEmpty()) {
                    EventBus.getDefault().postSticky(CropListEvent(activity.cropList))
                    val builder = ARouter.getInstance().build("/register/home/peasant_activity")
                    builder.navigation()
                }
                return
            }
            12 -> {
                val activity = target as PeasantPerfectActivity

                val builder = ARouter.getInstance().build("/act/map/select")
                    .withFloat(
                        "lat",
                        if (activity.lat == null) -1.0f else activity.lat as Float
                    )
                    .withFloat("lon", if (activity.lon == null) -1.0f else activity.lon as Float)
                builder.navigation(activity, 105)
                return
            }
            13 -> {
                val activity = target as PeasantSelectCropsActivity

                if (activity.selectedCrops.isEmpty()) {
                    ToastUtils.showToast(App.appContext, "至少选择一个作物")
                    return
                }
                // Every selected crop is logged and then has isSelect cleared before the list is
                // copied, so the posted models carry isSelect = false; null entries are dropped by
                // filterNotNull.
                for (cropModel in activity.selectedCrops) {
                    LogUtils.d(cropModel)
                }
                val model = SelectCropModel()
                for (cropModel in activity.selectedCrops) {
                    cropModel?.isSelect = false
                }
                model.cropModels = activity.selectedCrops.filterNotNull().toMutableList()
                val cropSelectionCache = CropSelectionCache()
                cropSelectionCache.data = model
                // The cache is posted through EventBusUtils before finish(), so subscribers
                // receive the selection as this screen closes.
                EventBusUtils.post(cropSelectionCache)
                activity.finish()
                return
            }
            14 -> {
                val activity = target as SwitchRoleActivity

                // The previously selected group, if any, is cleared before the clicked view is
                // marked, leaving one group selected; the listener must be set on a ViewGroup,
                // since view is cast to it.
                val preLayout = activity.selectedGroup
                if (preLayout != null) {
                    activity.setGroupSelected(preLayout, false)
                }
                activity.setGroupSelected(view as ViewGroup, true)
                return
            }
            15 -> {
                val activity = target as MyCroplandChooseActivity

                activity.customDialog.dismiss()
                return
            }
            16 -> {
                val activity = target as MySetNameActivity

                // An empty name shows a toast and sends nothing; otherwise the field key "name"
                // and the entered text go to UserInfoEditRequest, run through the view model's
                // launchUI.
                if (activity.binding.etName.isEmpty()
                ) {
                    ToastUtils.showToast(App.appContext, "请先输入名字")
                    return
                }
                val myCenterViewModel: MyCenterViewModel = activity.viewModel
                myCenterViewModel.launchUI(
                    UserInfoEditRequest(
                        "name",
                        activity.binding.etName.text.toString(),
                        myCenterViewModel
                    )
                )
                return
            }
            17 -> {
                val holder = target as DynamicArticleProvider

                holder.deleteDialog?.dismiss()
                return
            }
            18 -> {
                val dialogFragment = target as CommentFragment

                dialogFragment.execute(CommentSubmitAction(dialogFragment))
                return
            }
            19 -> {
                val formItem = target as DatePickerFormItem

                // The keyboard is hidden from the focused view's window before the picker opens;
                // the step is skipped when there is no focus, no window token, or no
                // InputMethodManager.
                val currentFocus = formItem.activity.currentFocus
                if (currentFocus != null) {
                    val windowToken = currentFocus.windowToken
                    if (windowToken != null) {
                        val service: Any? = formItem.activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                        if (service is InputMethodManager) {
                            service.hideSoftInputFromWindow(windowToken, 0)
                        }
                    }
                }
                val activity = formItem.activity
                // The helper's context is assigned before showDatePicker, which gets the
                // activity's content root as parent and a DateSetListener bound to formItem as
                // callback.
                val picker = DatePickerHelper()
                picker.context = activity
                picker.showDatePicker(
                    activity.findViewById<View>(android.R.id.content) as ViewGroup,
                    callback = DateSetListener(formItem)
                )
                return
            }
            20 -> {
                val item = target as OptionListFormItem
                // With no listener attached the click is ignored; otherwise the item's key is
                // passed to onValue.
                val listener = item.listener
                listener?.onValue(item.key)
                return
            }
            21 -> {
                val searchView = target as SearchView

                // The clicked view's tag selects the action: 0 submits the search, 1 forwards a
                // back click to the listener, any other Int does nothing, and a missing or non-Int
                // tag throws.
                val tag = view!!.tag as Int
                when (tag) {
                    0 -> {
                        searchView.submitSearch()
                    }
                    1 -> {
                        searchView.listener?.onBackClick()
                    }
                }
                return
            }
            22 -> {
                val fragment = target as Tab1Fragment

                // Opens the system app-details settings page for this package, then dismisses the
                // no-location dialog; without a fragment context the settings page is not started
                // but the dialog is still dismissed.
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri: Uri = Uri.fromParts("package", fragment.context?.packageName, null)
                intent.data = uri
                fragment.context?.startActivity(intent)
                fragment.noLocationDialog.dismiss()
                return
            }
            23 -> {
                val fragment: Tab2ContainerFragment = target as Tab2ContainerFragment

                fragment.loadFarmList()
                return
            }
            24 -> {
                val activity = target as FarmWorkListActivity

                // Page 0 resets the filter of the first fragment and any other page index resets
                // the second, so fragments must hold at least two FarmWorkFragment entries.
                val selectedPage: Int = activity.binding.viewPager.currentItem
                if (selectedPage == 0) {
                    (activity.fragments.get(0) as FarmWorkFragment).resetFilter()
                } else {
                    (activity.fragments.get(1) as FarmWorkFragment).resetFilter()
                }
                return
            }
            25 -> {
                val editSelected = target as UpdateInfoActivity

                // The suitability options are shown in a picker whose result is handled by
                // UpdateInfoCallback bound to this activity.
                editSelected.showOptionPicker(
                    editSelected.suitabilityOptions,
                    UpdateInfoCallback(
                        editSelected
                    )
                )
                return
            }
            26 -> {
                val dialog = target as FarmAlarmDialogFragment

                dialog.dismiss()
                return
            }
            27 -> {
                val message = target as String?

                if (view!!.context is MainActivity && (view.context as MainActivity).isSpeaking()) {
                    if (view.context is MainActivity) {
                        (view.context as MainActivity).stopSpeaking()
                    }
                } else if (view.context is MainActivity) {
                    (view.context as MainActivity).startSpeaking(message ?: "")
                }
                return
            }
            28 -> {
                val fragment = target as SydaRelFragment

                // Each image path becomes one LocalMedia entry in list order; when farmFxyjs is
                // null the list stays null, the !! below throws, and the catch only prints the
                // stack trace, so no preview opens.
                val fxyjList = fragment.farmFxyjs
                var list: ArrayList<LocalMedia>? = null
                if (fxyjList != null) {
                    list = ArrayList()
                    for (fxyj in fxyjList) {
                        val media = LocalMedia()
                        media.path = fxyj.imgPath
                        list.add(media)
                    }
                }
                try {
                    ImageChooseHelper.inst(fragment.requireActivity())
                        .onlyPreviewSomeImage(ArrayList(list!!), fragment.position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            else -> {
                // Reached by every actionId not matched above; showNow adds the dialog to the
                // child fragment manager synchronously under the tag "CityPickerLinkageDialog",
                // with a CityPickerCallback bound to the fragment.
                val fragment = target as Tab2NewFragment

                val dialogFragment = CityPickerLinkageDialog(
                    CityPickerCallback(
                        fragment
                    )
                )
                val manager = fragment.childFragmentManager
                dialogFragment.showNow(manager, "CityPickerLinkageDialog")
            }
        }
    }
}
