/*
 * A fragment base that inflates its view binding by reflection from the subclass's type argument.
 * It keeps the host as an AppCompatActivity and passes the created view to initViews. onAttach,
 * onCreateView and onViewCreated are final, so initViews is the single setup hook.
 */
package com.dalbenor.lib_base.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseViewBindingFragment<VB : ViewBinding> : Fragment() {



    lateinit var binding: VB

    lateinit var mActivity: AppCompatActivity

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = (context as AppCompatActivity)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same rule as the activity: the direct superclass must be parameterized with the
        // binding class, or this cast throws.
        val type = (this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflateMethod =
            type.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // Calls the static three-argument inflate with attach set to false, because the fragment
        // manager attaches the root.
        binding = inflateMethod.invoke(null, layoutInflater, container, false) as VB
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews receives the binding's root, the view just returned by onCreateView.
        initViews(view)
    }

    /**
     * init view
     */
    abstract fun initViews(view: View)

    /**
     * Drops the views a subclass keeps cached by id; subclasses that cache views override it.
     */
    open fun clearViewCache() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
