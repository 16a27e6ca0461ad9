/*
 * Pairs a location-permission flag with a city that may be absent.
 */
package com.dalbenor.weather.base

import com.norsarel.libnetwork.model.QuestionCity

data class CityResult(
    val isNotLocationPermission: Boolean,
    val city: QuestionCity? = null
)
