/*
 * Logs a clicked disaster tag's position at debug level, for FarmTypeTagAdapter.
 */
package com.dalbenor.weather.ui.dynamic

import com.dalbenor.lib_base.util.LogUtils

internal val DisasterPositionLogger = { position: Int ->
    LogUtils.d("setClickListener position:$position")
}
