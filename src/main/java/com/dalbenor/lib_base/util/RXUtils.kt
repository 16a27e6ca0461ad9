/*
 * Holds RxJava disposal helpers: a dispose call that accepts null, and AutoDispose converters that
 * end a subscription when a lifecycle or view scope ends. The converters are applied to a stream
 * before subscribing.
 */
package com.dalbenor.lib_base.util

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.ViewScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.disposables.Disposable

object  RXUtils {

    /**
     * 安全解绑
     * @param disposable Disposable?
     */
    @JvmStatic
    fun safeDispose(disposable: Disposable?) {
        // Null and already-disposed handles are no-ops, so callers can invoke this repeatedly.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * 绑定生命周期到当前
     */
    @JvmStatic
    fun <T> autoDisposeCurrent(lifecycleOwner: LifecycleOwner): AutoDisposeConverter<T> {
        // With no explicit event, the provider picks the event opposite the current state; for
        // example, subscribing in onStart means disposal in onStop.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner))
    }

    /**
     * 绑定生命周期
     * @param lifecycleOwner LifecycleOwner
     * @param event Lifecycle.Event
     * @return AutoDisposeConverter<T>
     */
    @JvmStatic
    @JvmOverloads
    fun <T> autoDispose(
        lifecycleOwner: LifecycleOwner,
        event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    ): AutoDisposeConverter<T> {
        // Defaults to ON_DESTROY, and @JvmOverloads gives Java callers an overload without the
        // event.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, event))
    }

    /**
     * 绑定View
     */
    @JvmStatic
    fun <T> autoDisposeView(view: View): AutoDisposeConverter<T> {
        // Disposal happens when the view detaches from its window.
        return AutoDispose.autoDisposable(disposeScopeFrom(view))
    }

    private fun disposeScopeFrom(view: View): ScopeProvider {
        return ViewScopeProvider.from(view)
    }

}
