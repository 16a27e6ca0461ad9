/*
 * Holds a location-permission-missing flag and an optional QuestionCity.
 */
package weather.city

import com.norsarel.libnetwork.model.QuestionCity

data class CityResult(
    val isNotLocationPermission: Boolean,
    val city: QuestionCity?
)
