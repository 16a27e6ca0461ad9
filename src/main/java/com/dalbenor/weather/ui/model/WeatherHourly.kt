/*
 * Holds a response code together with its list of Hourly entries.
 */
package com.dalbenor.weather.ui.model

data class WeatherHourly(val code: String, val hourly: List<Hourly>)
