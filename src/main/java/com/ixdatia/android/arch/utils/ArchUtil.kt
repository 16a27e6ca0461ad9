/*
 * assertNotMainThread throws IllegalStateException whenever the current thread is the main
 * Looper's thread.
 */
package com.ixdatia.android.arch.utils

import android.os.Looper

object ArchUtil {

    fun assertNotMainThread() {
        check(!isMainThread()) { "Can't call this method in main thread." }
    }

    private fun isMainThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()
}
