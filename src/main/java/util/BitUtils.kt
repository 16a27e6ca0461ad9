package util

/**
 * Maps the 1-based codes the app stores (item types of mixed lists, media file types, quality
 * levels) to the 0-based values that adapters and `when` branches work with.
 */
object BitUtils {

    /**
     * List item type to provider view type: type n is view type n - 1 (2 an image row gives 1, 3 a
     * cover row 2, 25 a consult 24, 27 a dynamic 26, 28 a video 27).
     */
    @JvmStatic
    fun toItemType(type: Int): Int = type - 1

    /**
     * File type code to its ordinal: 1 (image) gives 0, 2 (video) gives 1.
     */
    @JvmStatic
    fun ordinal(code: Int): Int = code - 1

    /**
     * Hash of a quality level, the same as the level's own hash.
     */
    @JvmStatic
    fun hash(value: Int): Int = value.hashCode()
}
