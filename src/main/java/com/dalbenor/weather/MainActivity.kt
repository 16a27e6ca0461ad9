package com.dalbenor.weather

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.consult.flow.NoReadCountLoader
import app.consult.flow.NoReadCountObserver
import app.error.ClickDispatcher
import app.listeners.ConsultDotUpdater
import app.listeners.DialogClickListener
import app.listeners.FarmSignalHandler
import app.listeners.ShowConsultOptionsAction
import app.listeners.SpeechInitListener
import app.listeners.loginIntegralBlock
import app.listeners.observeWeatherIndex
import app.listeners.toWeatherIndex
import app.weather.entrance.FetchIndexSignalInfoTask
import app.weather.entrance.ObserveIndexSignalInfoTask
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseDataBindingActivity
import com.dalbenor.lib_base.dialog.NoticeDialog
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.lib_base.mmkv.MMKVUtils
import com.dalbenor.lib_base.model.UpdateModel
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.weather.base.UserManager
import com.dalbenor.weather.base.bus.EventBusUtils
import com.dalbenor.weather.base.bus.event.EventLogin
import com.dalbenor.weather.databinding.ActivityMainBinding
import com.dalbenor.weather.ui.login.TUILoginComponent
import com.dalbenor.weather.ui.login.vm.LoginViewModel
import com.dalbenor.weather.ui.tab1.Tab1Fragment
import com.dalbenor.weather.ui.tab1.Tab1ViewModel
import com.dalbenor.weather.ui.tab2.Tab2ContainerFragment
import com.dalbenor.weather.ui.tab2new.Tab2NewFragment
import com.dalbenor.weather.ui.tab3.Tab3Fragment
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel
import com.dalbenor.weather.ui.tab5.Tab5Fragment
import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import com.iflytek.cloud.SpeechSynthesizer
import androidx.constraintlayout.core.state.a_2
import listener.TabReselectListener
import listeners.ScrollToTopListener
import listeners.ScrollableTab
import org.greenrobot.eventbus.Subscribe
import speech.SpeechHelper
import java.lang.ref.WeakReference

/**
 * A negative attribute id means "not in this state", so this matches any unselected state.
 */
val STATE_NORMAL: IntArray = intArrayOf(-android.R.attr.state_selected)

val STATE_ATTR_SELECTED = intArrayOf(android.R.attr.state_selected)

/**
 * The main screen: four pages in mVp2 (home, the farm or machinery page by role, consult, me)
 * switched by the bottom bar, the centre publish button, and the work done once the user is in
 * (version check, login points, weather index, IM login, push id upload, unread consult dot). It
 * also owns the speech synthesizer that the pages read aloud through.
 */
@Route(path = "/act/app/main")
class MainActivity : BaseDataBindingActivity<MainViewModel, ActivityMainBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    val mainViewModel: MainViewModel
        get() = viewModel

    /**
     * The pages in bottom-bar order; ClickDispatcher case 3 indexes it with the tapped tab.
     */
    val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * The farm pager of Tab2ContainerFragment, set when its farms are loaded; Tab2Fragment reads it
     * for its page indicator.
     */
    var viewPager: ViewPager2? = null

    /**
     * The dialog shown last by this screen (the update dialog); its buttons dismiss it.
     */
    lateinit var customDialog: Dialog

    @JvmField
    var synthesizer: SpeechSynthesizer? = null

    /**
     * "cloud" or "local"; SpeechInitListener configures the synthesizer for it.
     */
    @JvmField
    var engineType: String = "cloud"

    /**
     * The page whose tab is shown as selected; -1 until the first selectTab.
     */
    private var currentIndex = -1

    private var contentAdapter: MainContentAdapter? = null

    private val tab1ViewModel: Tab1ViewModel by lazy { ViewModelProvider(this)[Tab1ViewModel::class.java] }

    private val consultViewModel: ConsultViewModel by lazy {
        ViewModelProvider(this)[ConsultViewModel::class.java]
    }

    /** Tab5's view model, scoped to this screen so the update dialog's buttons can reach it. */
    fun getTab5ViewModel(): Tab5ViewModel = ViewModelProvider(this)[Tab5ViewModel::class.java]

    override fun initView() {
        App.activityRef = WeakReference(this)
        EventBusUtils.register(this)
        mDataBinding.vm = viewModel

        buildPages()
        contentAdapter = MainContentAdapter(this, fragments)
        mDataBinding.mVp2.adapter = contentAdapter
        // Pages change only through the bottom bar, and all of them are kept alive.
        mDataBinding.mVp2.isUserInputEnabled = false
        mDataBinding.mVp2.offscreenPageLimit = fragments.size

        val bottom = mDataBinding.bottom
        setTabIcon(bottom.mIbTab1, bottom.mTvTab1, R.mipmap.icon_tab1, R.mipmap.icon_tab1_p)
        setTabIcon(bottom.mIbTab2, bottom.mTvTab2, R.mipmap.icon_tab2, R.mipmap.icon_tab2_p)
        setTabIcon(bottom.mIbTab4, bottom.mTvTab4, R.mipmap.icon_tab4, R.mipmap.icon_tab4_p)
        setTabIcon(bottom.mIbTab5, bottom.mTvTab5, R.mipmap.icon_tab5, R.mipmap.icon_tab5_p)
        bottom.tvMyConsultDot.visibility = View.GONE
        bottom.tvMyRedDot.visibility = View.GONE
        selectTab(DEFAULT_INDEX)

        synthesizer = SpeechSynthesizer.createSynthesizer(this, SpeechInitListener(this))
    }

    override fun initListeners() {
        val bottom = mDataBinding.bottom
        for (tab in tabViews()) {
            tab.setOnClickListener(ClickDispatcher(this, 3))
        }
        bottom.llPublish.setOnClickListener { ShowConsultOptionsAction(this)() }

        viewModel.launchUI { observeWeatherIndex(viewModel) { MainViewModel.currentWeather = it } }
        consultViewModel.launchUI { NoReadCountObserver(consultViewModel, ConsultDotUpdater(this@MainActivity)) }
        tab1ViewModel.launchUI { ObserveIndexSignalInfoTask(tab1ViewModel, FarmSignalHandler(this@MainActivity)).observe() }
    }

    override fun initData() {
        viewModel.launchUI { toWeatherIndex(viewModel) }
        checkAppUpdate()
        if (UserManager.isRealLogin()) {
            viewModel.launchUI { loginIntegralBlock() }
            TUILoginComponent.inst().loginTUI()
            ViewModelProvider(this)[LoginViewModel::class.java].updateCid()
        }
        showNotificationPrompt()
        handleDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        // Unread counts change while other screens are open, so they are fetched on every return.
        if (UserManager.isRealLogin()) {
            consultViewModel.launchUI { NoReadCountLoader(consultViewModel) }
        } else {
            mDataBinding.bottom.tvMyConsultDot.visibility = View.GONE
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun onDestroy() {
        EventBusUtils.unregister(this)
        synthesizer?.stopSpeaking()
        synthesizer?.destroy()
        synthesizer = null
        // Only this screen clears the reference, and only while it still points here.
        if (App.activityRef?.get() === this) {
            App.activityRef = null
        }
        super.onDestroy()
    }

    /**
     * Marks the tab at index as selected. Selecting the tab that is already selected is a
     * reselect: its page scrolls back to the top.
     */
    fun selectTab(index: Int) {
        if (index == currentIndex) {
            when (val page = fragments.getOrNull(index)) {
                is TabReselectListener -> page.onTabReselected()
                is ScrollableTab -> page.scrollToTop()
                is ScrollToTopListener -> page.scrollCurrentTabToTop()
                is IMainTabPage -> page.scrollTop()
            }
        }
        currentIndex = index
        tabViews().forEachIndexed { i, tab -> tab.isSelected = i == index }
    }

    /**
     * The bottom-bar tab views in page order (the centre publish button is not a page).
     */
    private fun tabViews(): List<View> {
        val bottom = mDataBinding.bottom
        return listOf(bottom.mLlTab1, bottom.mLlTab2, bottom.mLlTab4, bottom.mLlTab5)
    }

    private fun setTabIcon(icon: ImageButton, text: TextView, normal: Int, selected: Int) {
        icon.setImageDrawable(StateListDrawable().apply {
            addState(STATE_ATTR_SELECTED, ContextCompat.getDrawable(this@MainActivity, selected))
            addState(STATE_NORMAL, ContextCompat.getDrawable(this@MainActivity, normal))
        })
        text.setTextColor(
            ColorStateList(
                arrayOf(STATE_ATTR_SELECTED, STATE_NORMAL),
                intArrayOf(
                    ContextCompat.getColor(this, R.color.main_tab_text_color),
                    ContextCompat.getColor(this, R.color.c_999999)
                )
            )
        )
        // The whole tab takes the click; the icon only shows the state.
        icon.isClickable = false
        icon.isFocusable = false
    }

    /**
     * Fills fragments with the four pages; the second one depends on the user's role ("2" is a
     * machine operator).
     */
    private fun buildPages() {
        fragments.clear()
        fragments.add(Tab1Fragment())
        fragments.add(newTab2Page())
        fragments.add(Tab3Fragment())
        fragments.add(Tab5Fragment())
    }

    private fun newTab2Page(): Fragment =
        if (App.currentUserType == "2") Tab2NewFragment() else Tab2ContainerFragment()

    /**
     * A login, a registration or a visitor entry may change the role, and with it the second page;
     * the other pages refresh themselves on the same event.
     */
    @Subscribe
    fun onLoginEvent(event: EventLogin) {
        val operator = App.currentUserType == "2"
        if ((fragments[1] is Tab2NewFragment) != operator) {
            fragments[1] = newTab2Page()
            viewPager = null
            contentAdapter?.notifyItemChanged(1)
        }
        if (UserManager.isRealLogin()) {
            TUILoginComponent.inst().loginTUI()
            ViewModelProvider(this)[LoginViewModel::class.java].updateCid()
        }
    }

    /**
     * Reads the "deepLink" bundle that SplashActivity hands on: tab selects a page, the ids open
     * the article, video, question or warning, and message is shown as a tip. Absent keys are
     * empty strings.
     */
    private fun handleDeepLink(intent: Intent?) {
        val bundle = intent?.getBundleExtra("deepLink") ?: return
        // Handled once: a later recreation or onNewIntent without a link does not repeat it.
        intent.removeExtra("deepLink")
        LogUtils.d("deepLink:$bundle")
        val tab = bundle.getString("tab")?.toIntOrNull()
        if (tab != null && tab in fragments.indices) {
            tabViews()[tab].performClick()
        }
        bundle.getString("articleId")?.takeIf { it.isNotEmpty() }?.let {
            ARouter.getInstance().build("/act/news/detail").withString("articleId", it).navigation()
        }
        bundle.getString("videoId")?.takeIf { it.isNotEmpty() }?.let {
            ARouter.getInstance().build("/act/page/play/detail").withString("id", it).withInt("fromType", 2).navigation()
        }
        bundle.getString("consultId")?.takeIf { it.isNotEmpty() }?.let {
            ARouter.getInstance().build("/act/tab3/consult/detail").withString("quesId", it).navigation()
        }
        // The warning is loaded first; FarmSignalHandler then shows it in the alarm dialog.
        bundle.getString("yjId")?.takeIf { it.isNotEmpty() }?.let {
            tab1ViewModel.launchUI { FetchIndexSignalInfoTask(it, tab1ViewModel).fetch() }
        }
        bundle.getString("message")?.takeIf { it.isNotEmpty() }?.let { Tips.show(it) }
    }

    /**
     * Asks the server whether a newer version exists; only an update ("1") opens the dialog.
     */
    private fun checkAppUpdate() {
        val versionCode = try {
            packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: Exception) {
            0
        }
        viewModel.checkAppUpdate(versionCode.toString()) { updateModel ->
            if (updateModel.updateStatus == "1") {
                showUpdateDialog(updateModel)
            }
        }
    }

    private fun showUpdateDialog(updateModel: UpdateModel) {
        customDialog = dialog.DialogHelper.showCustomDialog(this, R.layout.dialog_upgrade_version) { view ->
            view.findViewById<TDTextView>(R.id.tvVersionName)?.text = updateModel.versionname
            view.findViewById<TextView>(R.id.tvVersionDes)?.text =
                android.text.Html.fromHtml(updateModel.message ?: "")
            view.findViewById<View>(R.id.tvVersionConfirm)
                ?.setOnClickListener(app.listeners.ClickDispatcher(updateModel, this, 0))
            view.findViewById<View>(R.id.tvVersionCancel)?.setOnClickListener(DialogClickListener(this, 1))
        }
    }

    /**
     * With notifications off, asks once to turn them on; declining is remembered and not asked
     * again.
     */
    private fun showNotificationPrompt() {
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) return
        if (MMKVUtils.getBoolean("KEY_DENIED_PUSH_PERMISSION", false)) return
        NoticeDialog(this)
            .setTitle("开启通知")
            .setMsg("开启通知权限，及时收到农情预警与咨询回复")
            .setOnClickListener(SpeechInitListener(this))
            .setOnCancelClickListener(a_2.MODE_9)
            .show()
    }

    fun isSpeaking(): Boolean = synthesizer?.isSpeaking == true

    /**
     * Reads text aloud, replacing whatever is being read.
     */
    fun startSpeaking(text: String) {
        synthesizer?.startSpeaking(text, SpeechHelper())
    }

    fun stopSpeaking() {
        synthesizer?.stopSpeaking()
    }

    fun pauseSpeaking() {
        synthesizer?.pauseSpeaking()
    }
}
