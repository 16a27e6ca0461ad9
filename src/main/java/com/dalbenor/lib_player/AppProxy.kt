/*
 * Holds a process-wide Context that stays null until assigned.
 */
package com.dalbenor.lib_player

import android.content.Context

object AppProxy {
    /**
     * 模块中用到的Context，通过此类进行传递
     */
    var appContextProxy: Context? = null
}
