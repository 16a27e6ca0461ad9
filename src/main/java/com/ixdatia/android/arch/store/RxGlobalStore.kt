/*
 * After the parent's setup, onCreate registers the store with GlobalDispatcher.
 */
package com.ixdatia.android.arch.store

import com.ixdatia.android.arch.GlobalDispatcher

open class RxGlobalStore : RxCommonStore() {
    override fun onCreate() {
        super.onCreate()
        GlobalDispatcher.register(this)
    }
}
