/*
 * Creates generated view bindings by reflection, calling their static inflate or bind methods with
 * a null receiver. The reified helpers take the binding class from the call site; the two
 * invokeBinding extensions instead read it from the first type argument of the receiver's direct
 * superclass.
 */
package com.dalbenor.weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater): VB =
    VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB

/**
 * Uses the parent's context and never attaches the view to the parent.
 */
inline fun <reified VB : ViewBinding> inflateBinding(parent: ViewGroup): VB {
    val layoutInflater = LayoutInflater.from(parent.context)
    val attachToParent = false
    return VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
        .invoke(null, layoutInflater, parent, attachToParent) as VB
}

inline fun <reified VB : ViewBinding> inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
): VB =
    VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
        .invoke(null, layoutInflater, parent, attachToParent) as VB

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding, T> BindingViewDelegate<VB, T>.invokeBinding(parent: ViewGroup): VB {
    // Works only when the receiver's class names VB itself in its extends clause; a class one
    // level further down has a non-generic superclass, so this cast throws.
    val type: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
    var aClass: Class<*> = (type.actualTypeArguments[0]) as Class<*>
    val method: Method = aClass.getDeclaredMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
    var invoke = method.invoke(null, LayoutInflater.from(parent.context), parent, false)
    return invoke as VB
}

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding, T> TDUnbindableVH<VB, T>.invokeBinding(view: View): VB {
    val type: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
    var aClass: Class<*> = (type.actualTypeArguments[0]) as Class<*>
    // Looks up bind(View) on VB's class; invoking it with null works because generated bindings
    // declare it static.
    val method: Method = aClass.getDeclaredMethod(
        "bind",
        View::class.java
    )
    var invoke = method.invoke(null, view)
    return invoke as VB
}
