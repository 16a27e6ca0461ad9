package com.dalbenor.weather.ui.dynamic

import log.AppLogger

/**
 * Passed to FarmTypeTagAdapter for disaster tags and only logs the tapped position.
 */
internal val DisasterPositionLogger = { position: Int ->
    AppLogger.log("setClickListener position:$position")
}
