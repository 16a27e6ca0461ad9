/*
 * Holds one compile-time string constant containing a slash-separated route path.
 */
package com.dalbenor.lib_base.arouter

object AroutUtil {
    /**
     * 主页
     */
    const val MAIN_MAIN = "/home/mainA"
}
