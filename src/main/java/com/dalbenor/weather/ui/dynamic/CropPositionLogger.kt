/*
 * Logs a clicked crop tag's position at debug level, for CropTagAdapter.
 */
package com.dalbenor.weather.ui.dynamic

import com.dalbenor.lib_base.util.LogUtils

internal val CropPositionLogger = { position: Int ->
    LogUtils.d("setClickListener position:$position")
}
