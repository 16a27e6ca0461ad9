/*
 * Holds a response code together with its list of Daily entries.
 */
package com.dalbenor.weather.ui.model

data class ForestBean(val code: String, val daily: List<Daily>)
