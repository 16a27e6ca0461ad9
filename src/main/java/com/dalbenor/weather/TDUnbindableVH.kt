/*
 * Base view holder that builds its view binding by reflection on every bind, from the binding
 * class given as its first type argument.
 */
package com.dalbenor.weather

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ixdatia.android.arch.adapter.UnbindableVH
import java.lang.reflect.ParameterizedType

abstract class TDUnbindableVH<out VB : ViewBinding, T>(view: View) : UnbindableVH<T>(view) {
    lateinit var binding: @UnsafeVariance VB
    /**
     * Needs the subclass to extend TDUnbindableVH directly with a concrete binding class; reading
     * binding before the first onBind throws.
     */
    override fun onBind(o: T) {
        // Creates the binding through the static bind(View) of the first type argument
        @Suppress("UNCHECKED_CAST")
        binding = (this.javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0]
            .let { it as Class<*> }.getDeclaredMethod("bind", View::class.java)
            .invoke(null, this.itemView) as @UnsafeVariance VB
    }
}
