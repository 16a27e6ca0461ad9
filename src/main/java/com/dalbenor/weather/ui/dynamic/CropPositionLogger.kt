package com.dalbenor.weather.ui.dynamic

import log.AppLogger

/**
 * Passed to CropTagAdapter and only logs the tapped position.
 */
internal val CropPositionLogger = { position: Int ->
    AppLogger.log("setClickListener position:$position")
}
