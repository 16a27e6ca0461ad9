/*
 * Declares a single supplier of string key-value pairs, read through get().
 */
package com.norsarel.libnetwork.interceptor

interface ICommonParamFunc {
    fun get(): Map<String, String>
}
