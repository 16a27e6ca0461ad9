package app.surface

import android.view.View

/**
 * Size state VideoTextureView measures with: the video's pixel size and sample aspect ratio, its
 * rotation, the aspect ratio mode and the last measured result.
 */
class VideoSizeInfo(val view: View) {
    var videoWidth = 0
    var videoHeight = 0
    var sarNum = 0
    var sarDen = 0
    var rotation = 0
    var aspectRatioMode = 0
    var measuredWidth = 0
    var measuredHeight = 0
}
