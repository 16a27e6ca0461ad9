/*
 * A base screen that inflates a data binding from getLayoutId and makes it the content view. It
 * then gets a view model, registers it for lifecycle events, adds the header back icon and routes
 * view-model errors to ErrorObserver. Only after that does it call initView, initListeners and
 * initData, in that order. Because onCreate is final, subclasses shape the screen only through
 * these hooks, and every hook can rely on mDataBinding and viewModel. The view model is
 * unregistered in onDestroy, and pause and resume are reported to MobclickAgent.
 */
package com.dalbenor.lib_base.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.dalbenor.lib_base.R
import com.umeng.analytics.MobclickAgent
import app.error.ClickDispatcher
import app.error.ErrorObserver
import com.dalbenor.lib_base.util.getClass

abstract class BaseDataBindingActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    CommonBaseActivity() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    lateinit var mDataBinding: DB

    /**
     * The binding under the other names the screens and their listeners read it by.
     */
    val dataBinding: DB
        @JvmName("dataBindingValue") get() = mDataBinding

    val binding: DB
        get() = mDataBinding

    fun getDataBinding(): DB = mDataBinding

    lateinit var viewModel: VM

    val self by lazy { this }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated with no parent (null, false), so its root is attached only by
        // setContentView below.
        mDataBinding =
            DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        setContentView(mDataBinding.root)
        // A lifecycle owner is needed for LiveData bound in the layout to be observed and pushed
        // into the views.
        mDataBinding.lifecycleOwner = this
        viewModel =
            ViewModelProvider(this).get(getClass(this))
        // The view model now receives this activity's lifecycle events until onDestroy removes it.
        lifecycle.addObserver(viewModel)

        // headBar may be null, in which case no back icon is added; ClickDispatcher gets
        // DEFAULT_VALUE, 0.
        headBar?.addLeftIconWithListener(R.mipmap.iv_header_back, ClickDispatcher(this, DEFAULT_VALUE))
        topLayout.setBackgroundResource(R.drawable.bg_head_bar)
        // LiveData delivers errors posted by launchUI only while this activity is at least
        // started.
        viewModel.errorLiveData.observe(this, ErrorObserver.activityHandler)
        initView()
        initListeners()
        initData()
    }

    /**
     * 获取布局 Id
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 初始化监听
     */
    abstract fun initListeners()

    /**
     * 初始化数据
     */
    abstract fun initData()

    override fun onDestroy() {
        super.onDestroy()
        // This guard keeps onDestroy from throwing UninitializedPropertyAccessException when
        // onCreate stopped before viewModel was assigned.
        if (::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
    }

    final override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    /**
     * White status bar with dark icons; fitsSystemWindows keeps content below the bar.
     */
    override fun setupImmersionBar(mImmersionBar: ImmersionBar) {
        mImmersionBar.statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }
}
