// Stand-in for LightCompressor (not the real library): the quality levels a Configuration names.
// This stand-in does not re-encode, so the level has no effect on the output.
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality {
    VERY_HIGH, HIGH, MEDIUM, LOW, VERY_LOW
}
