/*
 * Returns each image path unchanged; used as joinToString's transform.
 */
package app.dynamic

/** 图片路径原样作为拼接文本。 */
internal object ImagePathMapper : (String) -> String {
    override fun invoke(image: String): String {
        return image
    }
}
