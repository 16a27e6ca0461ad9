/*
 * Gson type token carrying List<TBMCityBean?>? so JSON city lists deserialize with their element
 * type.
 */
package com.dalbenor.weather.widget.picker.view

import com.google.gson.reflect.TypeToken
import com.dalbenor.lib_base.model.TBMCityBean

class CityBeanListType : TypeToken<List<TBMCityBean?>?>()
