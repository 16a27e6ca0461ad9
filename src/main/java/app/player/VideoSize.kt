/*
 * Holds a video's width and height, sent as an infoFlow payload; sarNum and sarDen are always 0.
 * equals and hashCode compare all four fields, so in practice two sizes match exactly when their
 * width and height match.
 */
package app.player

class VideoSize(var width: Int, var height: Int) {
    val sarNum = 0
    val sarDen = 0

    override fun toString(): String {
        return "PlayerVideoSize(width=$width, height=$height, sarNum=$sarNum, sarDen=$sarDen)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoSize) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (sarNum != other.sarNum) return false
        if (sarDen != other.sarDen) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: 1920x1080 gives 31*1920+1080 = 60600, then 1878600, then 58236600.
        var result = width
        result = 31 * result + height
        result = 31 * result + sarNum
        result = 31 * result + sarDen
        return result
    }
}
