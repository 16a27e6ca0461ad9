/*
 * Mutable storage settings for video output, made of a file name and an optional subfolder, with
 * equals and hashCode based on both.
 */
package video.config

class AppStorageConfig(
    var videoName: String = "compressed_video",
    var subFolderName: String? = "my-videos"
) {
    override fun toString(): String {
        return "AppSpecificStorageConfiguration(videoName=$videoName, subFolderName=$subFolderName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppStorageConfig) return false

        if (videoName != other.videoName) return false
        if (subFolderName != other.subFolderName) return false

        return true
    }

    /**
     * Uses the same two fields as equals. A null subFolderName hashes to 0, and changing either
     * field after storing the object in a hash set changes its hash.
     */
    override fun hashCode(): Int {
        var result = videoName.hashCode()
        result = 31 * result + subFolderName.hashCode()
        return result
    }

}
