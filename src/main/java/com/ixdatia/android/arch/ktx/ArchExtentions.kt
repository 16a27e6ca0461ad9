/*
 * Helpers that defer creating a store or ViewModel until first use, and that wrap an Rx Single or
 * Observable in an rx action, configure it and execute it at once. The two executeAsAction
 * variants differ only in passing the source through setSingle or setObservable.
 */
package com.ixdatia.android.arch.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.ixdatia.android.arch.action.Action
import com.ixdatia.android.arch.action.RxActionDeDuper
import com.ixdatia.android.arch.action.rxAction
import com.ixdatia.android.arch.store.BaseStore
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The receiver T is unused; the reified S supplies the class, and StoreCreateLazy builds the store
 * only when value is first read.
 */
inline fun <T, reified S : BaseStore> T.lazyStore(): StoreCreateLazy<S> = StoreCreateLazy(S::class.java)

inline fun <T, reified VM : ViewModel> T.lazyViewModel(fragment: Fragment): Lazy<VM> {
    // The lookup runs on first access of the Lazy and is scoped to the given fragment, not to the
    // receiver.
    return lazy { ViewModelProviders.of(fragment).get(VM::class.java) }
}

inline fun <T, reified VM : ViewModel> T.lazyViewModel(activity: FragmentActivity): Lazy<VM> {
    return lazy { ViewModelProviders.of(activity).get(VM::class.java) }
}

/**
 * Type defaults to -1 and the other options to null; nothing is returned because the action is
 * executed here.
 */
fun <T : Any> Single<T>.executeAsAction(
        dispatcher: (Action<*, *>) -> Unit,
        type: Int = -1,
        metadata: Any? = null,
        token: String? = null,
        deDuper: RxActionDeDuper? = null) {
    rxAction<Any, T> {
        setType(type)
        setToken(token)
        setSingle(this@executeAsAction)
        setMetadata(metadata)
        setDispatcher(dispatcher)
        setDeDuper(deDuper)
    }.execute()
}

fun <T : Any> Observable<T>.executeAsAction(
        dispatcher: (Action<*, *>) -> Unit,
        type: Int = -1,
        metadata: Any? = null,
        token: String? = null,
        deDuper: RxActionDeDuper? = null) {
    rxAction<Any, T> {
        setType(type)
        setToken(token)
        setObservable(this@executeAsAction)
        setMetadata(metadata)
        setDispatcher(dispatcher)
        setDeDuper(deDuper)
    }.execute()
}
