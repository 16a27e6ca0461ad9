/*
 * The fragment counterpart of the data-binding activity. onCreateView inflates the binding from
 * getLayoutId2 into the container. onViewCreated gets the view model, registers it for lifecycle
 * events, sends its errors to NetworkErrorObserver.INSTANCE and runs initView, initListeners and
 * initData in order. Both callbacks are final, so these hooks are the only setup points.
 */
package com.dalbenor.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.tencent.bugly.crashreport.CrashReport
import app.error.NetworkErrorObserver
import support.ActivityHelper
import com.dalbenor.lib_base.util.getClass

abstract class BaseDataBindingFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    CommonBaseFragment() {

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

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId2(), container, false)
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same guard as in the activity, for a fragment destroyed before onViewCreated
        // assigned viewModel.
        if (::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ActivityHelper.prepare(requireActivity())
        // An exception from view-model setup or any init hook is reported to CrashReport and
        // swallowed, so later hooks and super.onViewCreated are then skipped.
        try {
            viewModel =
                ViewModelProvider(this).get(getClass(this))
            lifecycle.addObserver(viewModel)
            // Because the activity is the owner, this observer lives until the activity is
            // destroyed, not just as long as this fragment's view.
            viewModel.errorLiveData.observe(requireActivity(), NetworkErrorObserver.INSTANCE)
            initView()
            initListeners()
            initData()
            super.onViewCreated(view, savedInstanceState)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * 获取布局 Id
     */
    abstract fun getLayoutId2(): Int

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

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
