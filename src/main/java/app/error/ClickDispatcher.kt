/*
 * Routes every click on a view to one of many screen actions, picked by caseId when the listener
 * is built and applied to the object held in target. Each branch casts target to the type that
 * case expects, so pairing a caseId with a target of another type throws ClassCastException at
 * click time. Most branches close or go back, scroll a list to the top, or check form fields in
 * order and show a tip for the first empty one. When every check passes, they build a request
 * value and start a coroutine through the screen's view model launchUI. Any caseId without its own
 * branch, 25 included, falls to the final branch and treats target as a RecyclerView.
 */
package app.error

import android.content.Intent
import android.view.View
import androidx.constraintlayout.core.state.LoginLocationDeclineListener
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.farm.MachineHandlerCoroutine
import app.listeners.TabSelectListener
import app.login.coroutine.CropsListFetch
import app.login.coroutine.SwitchRoleLoginCoroutine
import app.login.coroutine.ThreeLoginCoroutine
import app.weather.entrance.EntranceIdMapper
import app.weather.entrance.SetEntranceTypeList
import app.listener.FarmInfoSubmitCallback
import app.listener.LoginLocationPermissionCallback
import app.listener.PeasantPerfectListener
import com.norsarel.libnetwork.vo.MachineHandlerVo
import com.norsarel.libnetwork.vo.QuickEntranceVo
import com.norsarel.libnetwork.vo.ThreeLoginVo
import com.norsarel.libnetwork.vo.WebViewArguments
import com.hb.tbm.R
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseDataBindingActivity
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.CitySelect.CityMapSelectLinkageDialog
import com.dalbenor.weather.MainActivity
import com.dalbenor.weather.PlayView
import com.dalbenor.weather.databinding.ActivityAddOrUpdateMachineBinding
import com.dalbenor.weather.databinding.ActivityBindPhoneBinding
import com.dalbenor.weather.databinding.ActivityLoginBinding
import com.dalbenor.weather.databinding.ActivityMainBinding
import com.dalbenor.weather.databinding.ActivityTab2InfoBinding
import com.dalbenor.weather.databinding.ActivityWebviewBinding
import com.dalbenor.weather.databinding.FragmentPrineVanChildBinding
import com.dalbenor.weather.dialog.CustomBottomDialog
import com.dalbenor.weather.ui.comments.viewmodel.CommentsViewModel
import com.dalbenor.weather.ui.login.AddOrUpdateMachineActivity
import com.dalbenor.weather.ui.login.BindPhoneActivity
import com.dalbenor.weather.ui.login.EditFarmInfoActivity
import com.dalbenor.weather.ui.login.ForgetPasswordActivity
import com.dalbenor.weather.ui.login.LoginActivity
import com.dalbenor.weather.ui.login.PeasantPerfectActivity
import com.dalbenor.weather.ui.login.SpecialistPerfectActivity
import com.dalbenor.weather.ui.login.SwitchRoleActivity
import com.dalbenor.weather.ui.my.MyMachineActivity
import com.dalbenor.weather.ui.search.SearchActivity
import com.dalbenor.weather.ui.search.view.SearchView
import com.dalbenor.weather.ui.splash.SplashActivity
import com.dalbenor.weather.ui.tab1.QuickEntranceSetFragment
import com.dalbenor.weather.ui.tab2.activity.Tab2InfoActivity
import com.dalbenor.weather.ui.tab2.activity.UpdateInfoActivity
import com.dalbenor.weather.ui.tab2.market.PrineVanSupplyFragment
import com.dalbenor.weather.ui.tab3.Tab3Fragment
import com.dalbenor.weather.ui.web.WebViewActivity
import com.dalbenor.weather.ui.weather.WeatherFeedbackActivity
import info.UpdateInfoCallback
import app.location2.LocationHelper
import app.player.SinglePlayer
import publish.CitySelectFormItem
import com.dalbenor.weather.base.UserManager
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.lib_base.dialog.NoticeDialog
/**
 * target is typed as Any and is cast only inside onClick; caseId never changes, so one instance
 * always runs the same branch.
 */
class ClickDispatcher(val target: Any, val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            // Cases 0 and 1 do the same thing, one for each of the two base activity types.
            0 -> (target as BaseDataBindingActivity<*, *>).onBackPressed()
            1 -> (target as BaseViewBindingActivity<*>).onBackPressed()
            2 -> (target as CityMapSelectLinkageDialog).dismiss()
            3 -> {
                val activity = target as MainActivity
                // map the clicked tab view to its page index
                val index = when (v.id) {
                    // The clicked view's id picks the page, e.g. mLlTab5 gives 3, and any other
                    // id, such as the first tab, gives 0; the same index then drives the tab
                    // highlight, the fragment lookup and the pager.
                    R.id.mLlTab2 -> 1
                    R.id.mLlTab4 -> 2
                    R.id.mLlTab5 -> 3
                    else -> 0
                }
                // The view model is told about the switch before the tab and page change.
                activity.mainViewModel.onTabSwitched()
                activity.selectTab(index)
                (activity.fragments[index] as? TabSelectListener)?.onTabSelected()
                // Passing false jumps to the page without the paging animation.
                activity.mDataBinding.mVp2.setCurrentItem(index, false)
            }
            4 -> {
                val playView = target as PlayView
                // the shared player, created on first use
                val player = SinglePlayer.getInstance()
                // A click does nothing while the shared player is not ready.
                if (player.isReady()) {
                    if (playView.isPlaying) {
                        // While playing it sends message 2, otherwise message 1; the handler
                        // decides what each one does.
                        playView.playHandler.sendEmptyMessage(2)
                    } else {
                        // Every pending callback and message on the handler is dropped before
                        // message 1 is queued, so earlier queued work cannot run after it.
                        playView.playHandler.removeCallbacksAndMessages(null)
                        playView.playHandler.sendEmptyMessage(1)
                    }
                }
            }
            5 -> (target as CustomBottomDialog<*>).dismiss()
            // If deleteDialog is null the click does nothing.
            6 -> (target as CommentsViewModel).deleteDialog?.dismiss()
            7 -> {
                val activity = target as AddOrUpdateMachineActivity
                // An empty tv2Des blocks the save with a tip and no request is sent.
                if ((activity.binding as ActivityAddOrUpdateMachineBinding).tv2Des.text.toString().isEmpty()) {
                    Tips.show("\u8bf7\u5148\u9009\u62e9\u519c\u673a\u7c7b\u578b")
                } else {
                    // The user id, the machine id, the tv1Des text and the selected type id go
                    // into the request; any of the ids can be null and are passed on as they are.
                    val vo = MachineHandlerVo(
                        UserManager.login?.appUser?.id,
                        activity.machine?.id,
                        (activity.binding as ActivityAddOrUpdateMachineBinding).tv1Des.text.toString(),
                        activity.selectedType?.id,
                    )
                    val model = activity.viewModel
                    // The coroutine object is invoked with the launchUI scope as its argument.
                    model.launchUI { MachineHandlerCoroutine(vo, model)(this) }
                }
            }
            8 -> {
                val activity = target as BindPhoneActivity
                val phone: CharSequence = (activity.binding as ActivityBindPhoneBinding).etLoginPhone.text
                // The checks run in order, phone, then code, then city, and only the first failure
                // shows a tip.
                if (phone.isEmpty()) {
                    Tips.show("\u8bf7\u8f93\u5165\u624b\u673a\u53f7")
                } else {
                    val code: CharSequence = (activity.binding as ActivityBindPhoneBinding).etVerificationCode.text
                    if (code.isEmpty()) {
                        Tips.show("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801")
                    } else if (activity.city == null) {
                        Tips.show("\u8bf7\u9009\u62e9\u6ce8\u518c\u5730\u5740")
                    } else {
                        // Only a checked rb_type_farmer gives the first role string; any other
                        // checked id, or none at all, gives the second.
                        val role = if ((activity.binding as ActivityBindPhoneBinding).rbType.checkedRadioButtonId
                            == R.id.rb_type_farmer
                        ) "\u519c\u673a\u624b" else "\u519c\u6237"
                        val params = activity.loginParams
                        val verificationCode =
                            (activity.binding as ActivityBindPhoneBinding).etVerificationCode.text.toString()
                        val username = (activity.binding as ActivityBindPhoneBinding).etRegisterUsername.text.toString()
                        val phoneNumber = (activity.binding as ActivityBindPhoneBinding).etLoginPhone.text.toString()
                        // A selected city whose groupid is null is sent as "0".
                        val groupid = activity.city?.groupid ?: "0"
                        // Latitude and longitude are read from LocationHelper at click time and
                        // sent as strings.
                        val location = LocationHelper.location
                        val latitude = location.getLatitude().toString()
                        val longitude = location.getLongitude().toString()
                        val vo = ThreeLoginVo(
                            accesstoken = params?.accessToken, headimgurl = params?.avatar,
                            lat = latitude, lon = longitude, nickname = username, openid = params?.openId,
                            xianid = groupid, phone = phoneNumber, code = verificationCode, type = role,
                        )
                        // The waiting tip is shown before the bind request starts.
                        activity.showTips("\u7ed1\u5b9a\u4e2d\u2026")
                        val model = activity.viewModel
                        model.launchUI { ThreeLoginCoroutine(vo, model).threeLogin() }
                    }
                }
            }
            9 -> {
                val activity = target as EditFarmInfoActivity
                val model = activity.perfectViewModel
                // areaCode must be set, since !! throws if it is null, and it must hold at least 6
                // characters or substring throws.
                val areaCode = activity.areaCode!!
                // The first 6 characters are kept and 6 zeros added, e.g. "420102123456" becomes
                // "420102000000".
                val prefix = areaCode.substring(0, 6)
                val gpid = prefix + "000000"
                // The crop list fetched for that code is handed to FarmInfoSubmitCallback with
                // this activity.
                model.launchUI { CropsListFetch(gpid, FarmInfoSubmitCallback(activity))(this) }
            }
            10 -> (target as ForgetPasswordActivity).finish()
            11 -> {
                val activity = target as LoginActivity
                // The agreement checkbox is checked first, then the phone, then the verification
                // code text; only the first failure shows a tip.
                if (!(activity.binding as ActivityLoginBinding).chkProvision.isChecked) {
                    Tips.show("\u8bf7\u52fe\u9009\u540c\u610f\u7528\u6237\u534f\u8bae")
                } else if ((activity.binding as ActivityLoginBinding).etLoginPhone.text.toString().isEmpty()) {
                    Tips.show("\u8bf7\u8f93\u5165\u624b\u673a\u53f7")
                } else if ((activity.binding as ActivityLoginBinding).tvVerificationCode.text.toString().isEmpty()) {
                    Tips.show("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801")
                } else {
                    // The soft keyboard is hidden before the permission dialog appears.
                    activity.hideSoftInput()
                    // ask for location permission before logging in
                    val dialog = NoticeDialog(activity)
                    dialog.setTitle("\u767b\u5f55\u9700\u8981\u5b9a\u4f4d\u6743\u9650")
                    dialog.setMsg("\u5982\u679c\u4e0d\u5141\u8bb8\uff0c\u5c06\u65e0\u6cd5\u767b\u5f55")
                    dialog.setCancel("\u4e0d\u5141\u8bb8")
                    dialog.setCancelBtnGone()
                    dialog.setEnter("\u5141\u8bb8")
                    // Declining goes to a shared listener instance, while allowing goes to a
                    // callback that holds this activity.
                    dialog.setOnCancelClickListener(LoginLocationDeclineListener.INSTANCE)
                    dialog.setOnClickListener(LoginLocationPermissionCallback(activity))
                    dialog.show()
                }
            }
            12 -> {
                val activity = target as PeasantPerfectActivity
                val areaCode = activity.selectedGroupId
                // An empty group id, or a missing lat or lon, shows a tip instead of fetching.
                if (areaCode != null && areaCode.isNotEmpty() && activity.lat != null && activity.lon != null) {
                    val model = activity.viewModel
                    // As in case 9, the 6-character prefix plus 6 zeros forms the id, and a group
                    // id shorter than 6 characters makes substring throw.
                    val prefix = areaCode.substring(0, 6)
                    val gpid = prefix + "000000"
                    model.launchUI { CropsListFetch(gpid, PeasantPerfectListener(activity))(this) }
                } else {
                    Tips.show("\u8bf7\u5148\u9009\u62e9\u4f4d\u7f6e")
                }
            }
            13 -> (target as SpecialistPerfectActivity).finish()
            14 -> {
                val activity = target as SwitchRoleActivity
                activity.showTips("")
                // With no group selected the click does nothing more.
                val selected = activity.selectedGroup
                if (selected != null) {
                    // The selected view's tag must be a String, or the cast throws.
                    val role = selected.tag as String
                    // Choosing the role already in use just closes the screen without a request.
                    if (role == App.currentUserType) {
                        activity.finish()
                    } else {
                        val model = activity.vm
                        // A role with no entry in roles is sent as an empty id.
                        val roleId = activity.roles[role] ?: ""
                        // The switch request runs in the view model's launchUI scope.
                        model.launchUI { SwitchRoleLoginCoroutine(roleId, model).run() }
                    }
                }
            }
            15 -> (target as MyMachineActivity).customDialog.dismiss()
            // The launcher is started with 1 as its input.
            16 -> (target as CitySelectFormItem).cityLauncher.launch(1)
            // clears the search history, as the screen's own clear button does
            17 -> (target as SearchActivity).viewModel.clearSearchHistory()
            // The search box text is cleared in place, without setting a new text.
            18 -> (target as SearchView).binding.edtSearch.editableText.clear()
            19 -> {
                val activity = target as SplashActivity
                // The privacy dialog may be null; it is dismissed before the activity finishes.
                activity.privacyDialog?.dismiss()
                activity.finish()
            }
            20 -> {
                val fragment = target as QuickEntranceSetFragment
                // Each adapter item is mapped to an id and joined with commas, e.g. ids 3, 7 and 9
                // give "3,7,9", so reordering the same items counts as a change.
                val ids = fragment.mMyAdapter.data.joinToString(",", transform = EntranceIdMapper)
                // nothing changed: just leave
                if (ids == fragment.myIds) {
                    fragment.removeSelf()
                } else {
                    // Only a changed id string is sent to the server.
                    val vo = QuickEntranceVo(ids)
                    val model = fragment.viewModel
                    model.launchUI { SetEntranceTypeList(vo, model).execute() }
                }
            }
            21 -> ((target as Tab2InfoActivity).binding as ActivityTab2InfoBinding).rvInfo.scrollToPosition(0)
            22 -> {
                val activity = target as UpdateInfoActivity
                // The picker lists growthStages, and the chosen item goes to UpdateInfoCallback
                // with this activity.
                activity.showOptionPicker(activity.growthStages, UpdateInfoCallback(activity))
            }
            23 -> {
                val fragment = target as PrineVanSupplyFragment
                // The filter panel toggles, so a second click while it is visible calls hideFilter
                // instead.
                if ((fragment.binding as FragmentPrineVanChildBinding).clFiltrate.visibility == View.VISIBLE) {
                    fragment.hideFilter()
                } else {
                    (fragment.binding as FragmentPrineVanChildBinding).clFiltrate.visibility = View.VISIBLE
                    (fragment.binding as FragmentPrineVanChildBinding).tvFarmType
                        .setTextColor(fragment.resources.getColor(R.color.dark_blue))
                    (fragment.binding as FragmentPrineVanChildBinding).tvFarmArea
                        .setTextColor(fragment.resources.getColor(R.color.c_666666))
                    val tvFarmType = (fragment.binding as FragmentPrineVanChildBinding).tvFarmType
                    // The type label gets the up arrow and the area label the down arrow, which
                    // marks the type filter as the open one.
                    tvFarmType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_filter_up, 0)
                    val tvFarmArea = (fragment.binding as FragmentPrineVanChildBinding).tvFarmArea
                    tvFarmArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_filter_down, 0)
                    // filterType 1 records that the panel now shows farm types.
                    fragment.filterType = 1
                    // filterList is rebuilt from farmTypes on each open, so it never keeps items
                    // from an earlier filter.
                    fragment.filterList.clear()
                    fragment.filterList.addAll(fragment.farmTypes)
                    val list = fragment.filterList
                    // With no adapter, only filterList is updated; otherwise the adapter's data is
                    // replaced and the whole list redrawn.
                    fragment.filterAdapter?.data?.clear()
                    fragment.filterAdapter?.data?.addAll(list)
                    fragment.filterAdapter?.notifyDataSetChanged()
                }
            }
            24 -> {
                val fragment = target as Tab3Fragment
                // The search screen opens through ARouter with search_type 1; requireContext
                // throws if the fragment is not attached.
                ARouter.getInstance().build("/act/tab1/search").withInt("search_type", 1)
                    .navigation(fragment.requireContext())
            }
            26 -> {
                val activity = target as WeatherFeedbackActivity
                // The page is marked as a weather page, which case 27 reads when handling back.
                val arguments = WebViewArguments(isWeather = true)
                val bundle = bundleOf(
                    "url" to "https://weather.example/web/new_file.html",
                    "arguments" to arguments,
                )
                // The web screen is started for a result with request code 1, so its result
                // returns to this activity.
                activity.startActivityForResult(Intent(activity, WebViewActivity::class.java).putExtras(bundle), 1)
            }
            27 -> {
                val activity = target as WebViewActivity
                // The web view goes back one page only when it has history and arguments exist
                // with isWeather false.
                if ((activity.binding as ActivityWebviewBinding).webView.canGoBack()) {
                    val arguments = activity.arguments
                    if (arguments?.isWeather == false) {
                        (activity.binding as ActivityWebviewBinding).webView.goBack()
                        // Returning here keeps the activity from also running onBackPressed.
                        return
                    }
                }
                // Null arguments, a weather page or an empty history all lead to the activity's
                // own back handling.
                activity.onBackPressed()
            }
            // back-to-top on a RecyclerView
            else -> (target as RecyclerView).scrollToPosition(0)
        }
    }
}
