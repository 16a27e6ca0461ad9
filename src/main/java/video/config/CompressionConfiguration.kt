/*
 * Video compression settings with equals, hashCode and toString over all seven properties. quality
 * is a numeric level: toString names 1 through 5 as VERY_HIGH through VERY_LOW. The constructor
 * rejects a quality of 0 by throwing NullPointerException.
 */
package video.config

import util.BitUtils

class CompressionConfiguration(
    quality: Int = 3,
    var isMinBitrateCheckEnabled: Boolean = true,
    var videoBitrateInMbps: Int? = null,
    var disableAudio: Boolean = false,
    val keepOriginalResolution: Boolean = false,
    var videoHeight: Double? = null,
    var videoWidth: Double? = null,
) {

    init {
        // validates the quality argument: 0 stands for no quality
        if (quality == 0) throw NullPointerException("quality")
    }

    /**
     * Only the constructor argument goes through the zero check; later assignments to quality are
     * stored as given.
     */
    var quality: Int = quality

    override fun toString(): String {
        // Codes outside 1..5 print as the text null, so a quality of 7 prints as quality=null.
        val qualityName = when (quality) {
            1 -> "VERY_HIGH"
            2 -> "HIGH"
            3 -> "MEDIUM"
            4 -> "LOW"
            5 -> "VERY_LOW"
            else -> "null"
        }
        return "Configuration(quality=$qualityName, isMinBitrateCheckEnabled=$isMinBitrateCheckEnabled, videoBitrateInMbps=$videoBitrateInMbps, disableAudio=$disableAudio, keepOriginalResolution=$keepOriginalResolution, videoHeight=$videoHeight, videoWidth=$videoWidth)"
    }

    /**
     * Compares every property, including the nullable Int and Double ones, using Kotlin's
     * null-aware equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompressionConfiguration) return false

        if (quality != other.quality) return false
        if (isMinBitrateCheckEnabled != other.isMinBitrateCheckEnabled) return false
        if (videoBitrateInMbps != other.videoBitrateInMbps) return false
        if (disableAudio != other.disableAudio) return false
        if (keepOriginalResolution != other.keepOriginalResolution) return false
        if (videoHeight != other.videoHeight) return false
        if (videoWidth != other.videoWidth) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step. Booleans add 1
     * or 0 and null fields add 0, so configurations that are equal produce the same hash.
     */
    override fun hashCode(): Int {
        var result = BitUtils.hash(quality)
        result = 31 * result + (if (isMinBitrateCheckEnabled) 1 else 0)
        result = 31 * result + (videoBitrateInMbps?.hashCode() ?: 0)
        result = 31 * result + (if (disableAudio) 1 else 0)
        result = 31 * result + (if (keepOriginalResolution) 1 else 0)
        result = 31 * result + (videoHeight?.hashCode() ?: 0)
        result = 31 * result + (videoWidth?.hashCode() ?: 0)
        return result
    }
}
