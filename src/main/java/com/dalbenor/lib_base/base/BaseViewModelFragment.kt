/*
 * A fragment base for plain layouts inflated from layoutId. On view creation it calls initView,
 * then gets its view model, registers it for lifecycle events and routes errors to
 * ErrorObserver.fragmentHandler. It then calls initListeners, initData and initObservers, in that
 * order. Every lifecycle callback it overrides is final, so these hooks are the only extension
 * points.
 */
package com.dalbenor.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.error.ErrorObserver
import support.ActivityHelper
import com.dalbenor.lib_base.util.getClass

abstract class BaseViewModelFragment<VM : BaseViewModel> : Fragment() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    lateinit var viewModel: VM

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId, container, false)
    }

    final override fun onDestroy() {
        super.onDestroy()
        // This guard keeps onDestroy from throwing when the fragment is destroyed before
        // onViewCreated assigned viewModel.
        if (::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ActivityHelper.prepare(requireActivity())
        // initView runs before viewModel is assigned, so reading viewModel inside it throws
        // UninitializedPropertyAccessException.
        initView()
        viewModel = ViewModelProvider(this).get(getClass(this))
        lifecycle.addObserver(viewModel)
        // With the activity as owner, the error observer stays registered after this fragment's
        // view is gone.
        viewModel.errorLiveData.observe(requireActivity(), ErrorObserver.fragmentHandler)
        initListeners()
        initData()
        // initObservers runs last, after initData has been called.
        initObservers()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 获取布局 Id
     */
    abstract val layoutId: Int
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

    /**
     * 设置观察者
     */
    abstract fun initObservers()

    final override fun onDestroyView() {
        super.onDestroyView()
    }

}
