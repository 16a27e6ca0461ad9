/*
 * Base activity that builds a shared frame (root layout, top layout, head bar, divider line, top
 * spacer) in onCreate and sends every setContentView call into the root layout instead of the
 * window. onCreate must run first: rootLayout, topLayout and headBar are looked up there, and
 * setContentView before then does nothing because rootLayout is still null. showLoading swaps the
 * last child of rootLayout for a loading view and keeps the removed child in lastChildView, and
 * restoreLoadingView puts it back. A progress dialog is created lazily by showTips and closed by
 * dismissTips, which finish also calls. Subclasses override the open hooks to choose head bar,
 * divider, spacer and immersion bar setup.
 */
package com.dalbenor.lib_base.base

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.dalbenor.lib_base.R
import com.dalbenor.weather.MainActivity
import com.dalbenor.lib_base.dialog.CustomProgressDialog
import com.dalbenor.lib_base.util.ScreenUtils
open class CommonBaseActivity : AppCompatActivity() {

    /**
     * Posts to the main thread; onDestroy clears all of its callbacks and messages so queued work
     * does not run after the activity is destroyed.
     */
    var mainHandler = Handler(Looper.getMainLooper())

    /**
     * 公共的根布局
     */
    var rootLayout: LinearLayout? = null
    /**
     * Assigned in onCreate; setTopBackground before that throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var topLayout: LinearLayout

    /**
     * 公共的标题栏
     */
    public var headBar: HeadBar? = null

    /**
     * 加载框
     */
    var loadingView: View? = null

    /**
     * Set only by showLoading and read only by restoreLoadingView.
     */
    var lastChildView: View? = null//保存加载之前加入的View

    var tipsDialog: CustomProgressDialog? = null

    public fun toggleInput() {
        // With SHOW_FORCED the keyboard is flipped, so it is shown if hidden and hidden if shown.
        val toggle = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        toggle?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * 显示加载框
     */
    fun showLoading() {
        // A new loading view is inflated on each call, so each showLoading should be paired with
        // one restoreLoadingView.
        loadingView = layoutInflater.inflate(R.layout.common_layout_loading, null)
        try {
            // After setContentView the last child is the content view, so that is the view saved
            // and removed.
            val position = rootLayout!!.childCount - 1
            //移除其他布局
            lastChildView = rootLayout!!.getChildAt(position)
            rootLayout!!.removeView(lastChildView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadingView!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rootLayout!!.removeView(loadingView)
        rootLayout!!.addView(loadingView)
    }

    /**
     * 恢复加载之前的视图
     */
    fun restoreLoadingView() {
        //先移除加载视图
        if (loadingView != null && loadingView!!.parent != null) {
            val loadingParent = loadingView!!.parent
            // The loading view is detached only while it sits in rootLayout; if it has another
            // parent it is left where it is.
            if (loadingParent == rootLayout) {
                rootLayout!!.removeView(loadingView)
            }
        }
        if (lastChildView == null) {
            return//没有保存过被移除的视图
        }
        // Three cases: attached to some other parent, it is detached but not re-added here; with
        // no parent, it is appended to rootLayout; already in rootLayout, nothing happens.
        if (lastChildView!!.parent != null && lastChildView!!.parent != rootLayout) {
            (lastChildView!!.parent as ViewGroup).removeView(lastChildView)
        } else if (lastChildView!!.parent == null) {
            rootLayout!!.addView(lastChildView)
        }
    }


    override fun setContentView(view: View?) {
        // The one-argument form fills the root layout in both directions.
        this.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Final so subclasses cannot route content around rootLayout; removing first lets the same
     * view be set again without an "already has a parent" error.
     */
    final override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view != null) {
            val rootLayout = rootLayout
            if (rootLayout != null) {
                rootLayout.removeView(view)
                rootLayout.addView(view, params)
            }
        }
    }

    final override fun setContentView(layoutResID: Int) {
        // Inflated with a null root, so the XML root's own layout params are dropped and
        // MATCH_PARENT is used instead.
        val view = layoutInflater.inflate(layoutResID, null)
        this.setContentView(view)
    }

    fun setRootBackground(drawable: Drawable) {
        rootLayout!!.background = drawable
    }

    fun setTopBackground(drawable: Drawable?) {
        topLayout.background = drawable
    }

    fun setRootBackgroundColor(@ColorInt color: Int) {
        rootLayout!!.setBackgroundColor(color)
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftInput() {
        try {
            var currentFocus = currentFocus
            // With nothing focused, a new unattached view stands in so the call still has a view
            // to take a window token from.
            if (currentFocus == null) {
                currentFocus = View(this)
            }
            val inputMethodManager = this.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken,
                                                       0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    final override fun finish() {
        // Dismiss runs before super.finish because dismissTips does nothing once isFinishing is
        // true.
        dismissTips()
        super.finish()
        hideSoftInput()
    }

    override fun onBackPressed() {
        hideSoftInput()
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the superclass directly because the overridden setContentView would try to place
        // the frame inside rootLayout, which is still null here.
        super.setContentView(R.layout.common_activity_base)
        rootLayout = findViewById(R.id.baseActivityRootLayout)
        topLayout = findViewById(R.id.top_layout)
        headBar = findViewById(R.id.baseActivityHeadBar)
        val baseActivityVLine = findViewById<View>(R.id.baseActivityVLine)
        // The !! throws if the frame layout lacks this id.
        headBar!!.visibility = if (showHeadBar()) View.VISIBLE else View.GONE
        baseActivityVLine.visibility = if (showVLine()) View.VISIBLE else View.GONE
        if (shouldFitTopBar()) {//顶部占位设为状态栏高度
            val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(this)
            // The spacer takes the status bar height so content starts below it.
            findViewById<View>(R.id.v_common_top).layoutParams.height = statusBarHeight
        }
        setupImmersionBar(ImmersionBar.with(this))
    }

    //是否给顶部占位设置状态栏高度
    open fun shouldFitTopBar(): Boolean {
        // Only MainActivity skips the spacer; showHeadBar hides the head bar for it the same way.
        return this !is MainActivity
    }

    /**
     * 子类覆写以设置沉浸式状态栏
     * @param immersionBar
     */
    open fun setupImmersionBar(immersionBar: ImmersionBar) {}

    /**
     * 是否显示HeadBar
     */
    open fun showHeadBar(): Boolean {
        return this !is MainActivity
    }

    /**
     * 是否显示V_Line
     */
    open fun showVLine(): Boolean {
        // The divider line is hidden unless a subclass returns true.
        return false
    }

    public override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 替换容器中的Fragment.
     * @param containerViewId
     * @param fragment
     */
    fun replaceFragment(containerViewId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(containerViewId, fragment)
            .commitAllowingStateLoss()
    }

    public fun showTips(tips: String) {
        try {
            // The dialog is created on first use and reused afterwards; the message is set after
            // show on every call.
            if (tipsDialog == null) {
                tipsDialog = CustomProgressDialog(this)
                tipsDialog!!.show()
            } else if (!tipsDialog!!.isShowing) {
                tipsDialog!!.show()
            }
            tipsDialog!!.setMessageText(tips)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    public fun dismissTips() {
        // Skipped while finishing, which is why finish dismisses before calling super.
        if (!isFinishing) {
            if (tipsDialog != null && tipsDialog!!.isShowing) {
                try {
                    tipsDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
