/*
 * Holds one compile-time string constant used as an HTTP base address.
 */
package com.dalbenor.lib_base

object Const {

    /**
     * BaseUrl
     */
    const val URL1  = "http://203.0.113.10:25000/"
}
