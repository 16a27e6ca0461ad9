/*
 * Pairs a fixed url with a xianname that callers may reassign.
 */
package com.norsarel.libnetwork.model

data class WeatherModel(val url: String, var xianname: String)
