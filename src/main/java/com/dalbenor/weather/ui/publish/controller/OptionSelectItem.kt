/*
 * Holds one selectable option as a nullable id and type pair.
 */
package com.dalbenor.weather.ui.publish.controller

data class OptionSelectItem(
    val id: String?,
    val type: String?
)
