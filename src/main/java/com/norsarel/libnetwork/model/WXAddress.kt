/*
 * Holds three optional strings, each null unless passed to the constructor.
 */
package com.norsarel.libnetwork.model

data class WXAddress(
		val code: String? = null,
		val schemeUrl: String? = null,
		val universalLink: String? = null
)
